package id.co.pelsavio.brimo.base.app.context;

import io.reactivex.Scheduler;

/**
 * The schedulers a presenter runs its work on: requests and database work are subscribed on a
 * background scheduler and observed on the Android main thread.
 */
public interface AppContext {

    /** Background (I/O) scheduler. */
    Scheduler io();

    /** Android main-thread scheduler. */
    Scheduler ui();

    Scheduler computation();

    default Scheduler ioScheduler() {
        return io();
    }

    default Scheduler getIoScheduler() {
        return io();
    }

    default Scheduler background() {
        return io();
    }

    default Scheduler backgroundScheduler() {
        return io();
    }

    default Scheduler getBackgroundScheduler() {
        return io();
    }

    default Scheduler getSubscribeScheduler() {
        return io();
    }

    default Scheduler getScheduler() {
        return io();
    }

    default Scheduler mainThread() {
        return ui();
    }

    default Scheduler mainScheduler() {
        return ui();
    }

    default Scheduler getMainScheduler() {
        return ui();
    }

    default Scheduler getObserveScheduler() {
        return ui();
    }
}
