/*
 * Passes chairs one at a time from the main thread to a taker thread through a one-chair pipe,
 * each side spinning until the slot suits it.
 */
import factory.chairs.ChairInProgress;
import factory.pipe.FurniturePipe;

public class PipeExample {
    public static void main(String[] args) throws InterruptedException {
        int chairs = Integer.parseInt(args[0]);
        FurniturePipe pipe = new FurniturePipe();
        Thread taker = new Thread(() -> {
            for (int i = 1; i <= chairs; i++) {
                while (pipe.getUnassembledChair() == null) Thread.onSpinWait();
                pipe.clearPipe();
                System.out.println("chair " + i + " taken");
            }
        });
        taker.start();
        for (int i = 0; i < chairs; i++) {
            while (pipe.getUnassembledChair() != null) Thread.onSpinWait();
            pipe.setUnassembledChair(new ChairInProgress());
        }
        taker.join();
    }
}
