// Stand-in for AndroidX FragmentTransaction: records add/replace/remove/hide/show and applies them on commit.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, 0, tag));
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.replaceFragments(containerViewId, fragment, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        int max;
        switch (state) {
            case RESUMED: max = Fragment.RESUMED; break;
            case STARTED: max = Fragment.STARTED; break;
            case CREATED: max = Fragment.CREATED; break;
            default: max = Fragment.INITIALIZING;
        }
        ops.add(() -> manager.setMaxState(fragment, max));
        return this;
    }

    public int commit() {
        // No state-loss check here: AndroidX commit throws IllegalStateException once the host has
        // saved its state.
        check();
        manager.enqueue(this);
        // Always 0 here; AndroidX returns the back-stack entry id, or a negative number when the
        // transaction was not added to the back stack.
        return 0;
    }

    public void commitNow() {
        check();
        manager.execNow(this);
    }

    private void check() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
    }

    void apply() {
        for (Runnable op : ops) op.run();
    }
}
