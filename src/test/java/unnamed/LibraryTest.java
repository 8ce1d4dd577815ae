/*
 * Unit checks for the library pieces, each test building its own objects. StartedOutput must
 * deliver one value and refuse a second, and its equality must depend on its constructor
 * arguments. ParcelableMessage must survive a parcel round trip, including null extras and tag.
 * ExecutorAdapter must defer to its holder's executor, and EnumLookup must map codes to EnumCode
 * or null. SuspendWrapper must resume its owner and pass the owner's result on to the
 * continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

  @Test
  public void startedOutputCompletesOnce() {
    List<Object> heard = new ArrayList<>();
    OutputListenerBase listener = heard::add;
    // Going by the message checked below, 5 is the frame number and 3 the output number, while the
    // 42 passed to complete appears after "for".
    StartedOutput output = new StartedOutput(false, 5, 100, 3, 1, listener);
    output.complete(42, "frame");
    assertEquals(List.of("frame"), heard);
    try {
      // A second completion must throw IllegalStateException, so reaching fail means it did not.
      output.complete(42, "again");
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Output 3 at FrameNumber(value=5) for 42 was completed multiple times!", expected.getMessage());
    }
    // Equal to output even though output has been completed and twin has not, so completion state
    // plays no part in equality or the hash.
    StartedOutput twin = new StartedOutput(false, 5, 100, 3, 1, listener);
    assertEquals(output, twin);
    assertEquals(output.hashCode(), twin.hashCode());
  }

  /**
   * Writes, rewinds to position 0 so reading starts at the first field, then reads with CREATOR.
   */
  private static ParcelableMessage roundTrip(ParcelableMessage message) {
    Parcel parcel = Parcel.obtain();
    message.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return ParcelableMessage.CREATOR.createFromParcel(parcel);
  }

  @Test
  public void parcelableMessageReadsBackWhatItWrote() {
    Bundle extras = new Bundle();
    extras.putString("key", "value");
    // 1L << 40 is 1099511627776, more than 32 bits hold, so the round trip shows startTime is kept
    // as a long; -7 checks a negative endTime.
    ParcelableMessage back = roundTrip(new ParcelableMessage(1L << 40, -7, true, extras, "tag"));
    assertEquals(1L << 40, back.startTime);
    assertEquals(-7, back.endTime);
    assertEquals(true, back.enabled);
    assertEquals("value", back.extras.getString("key"));
    assertEquals("tag", back.tag);
    // Null extras and a null tag must come back as null, not as empty values.
    ParcelableMessage empty = roundTrip(new ParcelableMessage(1, 2, false, null, null));
    assertNull(empty.extras);
    assertNull(empty.tag);
    assertEquals(2, empty.endTime);
  }

  @Test
  public void executorAdapterRunsOnTheHoldersExecutor() {
    List<Runnable> queued = new ArrayList<>();
    List<String> ran = new ArrayList<>();
    // The holder's executor only queues the runnable, so nothing runs until the queued item is run
    // by hand.
    new ExecutorAdapter(new ExecutorHolder(queued::add)).execute(() -> ran.add("ran"));
    assertEquals(List.of(), ran);
    queued.get(0).run();
    assertEquals(List.of("ran"), ran);
  }

  @Test
  public void enumLookupFindsByCode() {
    assertSame(EnumCode.NO_SUCH_PROVIDER, EnumLookup.findByCode(17016));
    // A code with no matching EnumCode gives null rather than throwing.
    assertNull(EnumLookup.findByCode(1));
  }

  @Test
  public void suspendWrapperResumesItsOwner() {
    // The first resume suspends and keeps a wrapper around its continuation; any later resume
    // returns a result built from the wrapper's stored result.
    class Owner implements SuspendOwner {
      SuspendWrapper kept;

      @Override
      public Object doResume(Object arg, ContinuationHandle continuation) {
        if (kept == null) {
          kept = new SuspendWrapper(this, continuation);
          return ContinuationBase.SUSPENDED;
        }
        return "done with " + kept.result;
      }
    }
    List<Object> completed = new ArrayList<>();
    Owner owner = new Owner();
    // The first call returns SUSPENDED, so nothing has reached completed yet.
    assertSame(ContinuationBase.SUSPENDED, owner.doResume(null, completed::add));
    // resumeWith stores "value" and re-enters doResume, which now returns "done with value"; that
    // return reaches the continuation, and the label is left at Integer.MIN_VALUE.
    owner.kept.resumeWith("value");
    assertEquals(Integer.MIN_VALUE, owner.kept.label);
    assertEquals(List.of("done with value"), completed);
  }
}
