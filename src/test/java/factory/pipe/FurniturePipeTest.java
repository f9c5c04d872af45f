/*
 * Checks that a chair set from another thread reaches the test thread, and that clearing empties
 * the pipe.
 */
package factory.pipe;

import static org.junit.Assert.*;

import factory.chairs.ChairInProgress;
import org.junit.Test;

public class FurniturePipeTest {

    /**
     * The timeout ends the test if the spin loop never sees the chair.
     */
    @Test(timeout = 5000)
    public void handsChairAcrossThreadsAndClears() {
        FurniturePipe pipe = new FurniturePipe();
        ChairInProgress chair = new ChairInProgress();
        Thread setter = new Thread(() -> pipe.setUnassembledChair(chair));
        setter.start();
        while (pipe.getUnassembledChair() == null) Thread.onSpinWait();
        assertSame(chair, pipe.getUnassembledChair());
        pipe.clearPipe();
        assertNull(pipe.getUnassembledChair());
    }
}
