/*
 * Coordinates a primary task and a secondary task as one Task, so the pair can itself sit under a
 * parent coordinator. Each target reports back through onSuccess and onFailed, which update two
 * state fields under the shared lock object. Only the primary's outcome is forwarded to the
 * parent, and a primary success clears an unfinished secondary. start, pause and clear act on both
 * targets, secondary first. setTargets must be called before any method that touches the targets,
 * because they are dereferenced without a null check.
 */
package o;

public class CompositeState implements TaskCoordinator, Task {
    /**
     * True only while start() is running. A reentrant clear() from inside the secondary's start()
     * on the same thread resets it, which stops start() from launching the primary.
     */
    private boolean isStarting;
    private final TaskCoordinator parent;
    private volatile Task primaryTarget;
    private TaskCoordinator.State primaryState = TaskCoordinator.State.CLEARED;
    private volatile Task secondaryTarget;
    /**
     * The monitor comes from the caller, so several coordinators can share it. Every state read
     * and write below happens while holding it.
     */
    private final Object lock;
    /**
     * Tracks the secondary target. The secondary's outcome never reaches the parent; this state
     * only gates start, pause and the clearing done on primary success.
     */
    private TaskCoordinator.State fallbackState = TaskCoordinator.State.CLEARED;

    public CompositeState(Object obj, TaskCoordinator parent) {
        this.lock = obj;
        this.parent = parent;
    }

    public void setTargets(Task request, Task request2) {
        this.primaryTarget = request;
        this.secondaryTarget = request2;
    }

    @Override
    public boolean canStart(Task request) {
        synchronized (this.lock) {
            // A request is refused when the parent refuses this coordinator, or when it is not the
            // primary and the primary has already succeeded. So the primary may start whenever the
            // parent allows, and the secondary only until the primary succeeds.
            if (!parentCanStart() || (!request.equals(this.primaryTarget) && this.primaryState == TaskCoordinator.State.SUCCESS)) {
                return false;
            }
            return true;
        }
    }

    private boolean parentCanStart() {
        TaskCoordinator parent = this.parent;
        // With no parent the answer is yes. Otherwise the parent is asked about this coordinator,
        // not about the child request.
        return parent == null || parent.canStart(this);
    }

    @Override
    public boolean canRetry(Task request) {
        synchronized (this.lock) {
            // Only the primary may retry, and only while the parent agrees and neither target has
            // a result.
            if (!parentCanRetry() || !request.equals(this.primaryTarget) || hasResult()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean canResume(Task request) {
        synchronized (this.lock) {
            // Resume is refused for anything but the primary, and also while the primary is
            // recorded as PAUSED.
            if (!parentCanResume() || !request.equals(this.primaryTarget) || this.primaryState == TaskCoordinator.State.PAUSED) {
                return false;
            }
            return true;
        }
    }

    private boolean parentCanResume() {
        TaskCoordinator parent = this.parent;
        return parent == null || parent.canResume(this);
    }

    private boolean parentCanRetry() {
        TaskCoordinator parent = this.parent;
        return parent == null || parent.canRetry(this);
    }

    @Override
    public boolean hasResult() {
        boolean z;
        synchronized (this.lock) {
            // Throws NullPointerException if setTargets has not supplied both targets; the
            // secondary is asked first.
            if (this.secondaryTarget.hasResult() || this.primaryTarget.hasResult()) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void onSuccess(Task request) {
        synchronized (this.lock) {
            // A secondary success is only recorded; the parent is not told.
            if (request.equals(this.secondaryTarget)) {
                this.fallbackState = TaskCoordinator.State.SUCCESS;
                return;
            }
            // Any request that is not the secondary is treated as the primary here, including an
            // unrelated task.
            this.primaryState = TaskCoordinator.State.SUCCESS;
            TaskCoordinator parent = this.parent;
            if (parent != null) {
                parent.onSuccess(this);
            }
            // Once the primary has succeeded, a secondary that has not completed is cleared, but
            // its fallbackState is left unchanged.
            if (!this.fallbackState.isComplete()) {
                this.secondaryTarget.clear();
            }
        }
    }

    @Override
    public void onFailed(Task request) {
        synchronized (this.lock) {
            // Unlike onSuccess, the test here is against the primary, so any request other than
            // the primary marks the secondary FAILED.
            if (!request.equals(this.primaryTarget)) {
                this.fallbackState = TaskCoordinator.State.FAILED;
                return;
            }
            this.primaryState = TaskCoordinator.State.FAILED;
            TaskCoordinator parent = this.parent;
            if (parent != null) {
                parent.onFailed(this);
            }
        }
    }

    @Override
    public TaskCoordinator getRoot() {
        TaskCoordinator root;
        synchronized (this.lock) {
            // Walks up the parent chain and returns the topmost coordinator; with no parent, this
            // instance is the root.
            root = this.parent != null ? this.parent.getRoot() : this;
        }
        return root;
    }

    @Override
    public void start() {
        synchronized (this.lock) {
            this.isStarting = true;
            try {
                // The secondary starts first, unless the primary already succeeded or the
                // secondary is already RUNNING. Its state is set before the call, so a reentrant
                // start() skips it.
                if (this.primaryState != TaskCoordinator.State.SUCCESS && this.fallbackState != TaskCoordinator.State.RUNNING) {
                    this.fallbackState = TaskCoordinator.State.RUNNING;
                    this.secondaryTarget.start();
                }
                // Re-checked because the secondary's start() may have called clear() on this
                // thread (the lock is reentrant), which resets the flag and cancels starting the
                // primary.
                if (this.isStarting) {
                    if (this.primaryState != TaskCoordinator.State.RUNNING) {
                        this.primaryState = TaskCoordinator.State.RUNNING;
                        this.primaryTarget.start();
                    }
                }
            } finally {
                // Reset even if a target's start() throws, so the flag is never left true outside
                // this method.
                this.isStarting = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            // Resetting the flag here cancels a start() in progress on this thread. Both states
            // become CLEARED before either target is cleared.
            this.isStarting = false;
            this.primaryState = TaskCoordinator.State.CLEARED;
            this.fallbackState = TaskCoordinator.State.CLEARED;
            this.secondaryTarget.clear();
            this.primaryTarget.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            // Only targets whose recorded state is not complete are paused, the secondary before
            // the primary.
            if (!this.fallbackState.isComplete()) {
                this.fallbackState = TaskCoordinator.State.PAUSED;
                this.secondaryTarget.pause();
            }
            if (!this.primaryState.isComplete()) {
                this.primaryState = TaskCoordinator.State.PAUSED;
                this.primaryTarget.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            // isRunning, isComplete and isCleared reflect the primary only; the secondary's state
            // does not count.
            z = this.primaryState == TaskCoordinator.State.RUNNING;
        }
        return z;
    }

    @Override
    public boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == TaskCoordinator.State.SUCCESS;
        }
        return z;
    }

    @Override
    public boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == TaskCoordinator.State.CLEARED;
        }
        return z;
    }

    @Override
    public boolean isEquivalentTo(Task request) {
        // Equivalence needs the same class and pairwise-equivalent primary and secondary targets,
        // where two null targets match. It reads the other instance's fields without taking any
        // lock.
        if (!(request instanceof CompositeState)) {
            return false;
        }
        CompositeState compositeState = (CompositeState) request;
        if ((this.primaryTarget != null ? !this.primaryTarget.isEquivalentTo(compositeState.primaryTarget) : compositeState.primaryTarget != null) || (this.secondaryTarget != null ? !this.secondaryTarget.isEquivalentTo(compositeState.secondaryTarget) : compositeState.secondaryTarget != null)) {
            return false;
        }
        return true;
    }
}
