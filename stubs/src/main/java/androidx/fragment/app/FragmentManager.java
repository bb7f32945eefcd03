// Stand-in for AndroidX FragmentManager: keeps the fragments of an activity (or of a parent fragment) and moves them through their lifecycle in step with the host.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    /** Callbacks about the fragments of this manager (only the view-created one is used). */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }
    }

    final FragmentActivity activity;
    final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final List<FragmentLifecycleCallbacks> callbacks = new ArrayList<>();
    private int hostState = Fragment.INITIALIZING;
    private boolean executing;
    private boolean postScheduled;
    private boolean goingDown;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
        if (parent != null) hostState = parent.state;
    }

    FragmentActivity getActivity() {
        return activity != null ? activity : (parent == null ? null : parent.getActivity());
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(fragments));
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) return fragments.get(i);
        }
        return null;
    }

    public boolean isDestroyed() {
        return hostState == Fragment.INITIALIZING && destroyed;
    }

    private boolean destroyed;

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        // The recursive flag is ignored here: only fragments of this manager are reported, while
        // AndroidX with recursive true also reports those of every child fragment manager.
        callbacks.add(cb);
    }

    public boolean executePendingTransactions() {
        if (executing) return false;
        boolean did = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                FragmentTransaction t = pending.remove(0);
                t.apply();
                did = true;
            }
        } finally {
            executing = false;
        }
        moveAll();
        return did;
    }

    void enqueue(FragmentTransaction t) {
        pending.add(t);
        if (!postScheduled) {
            postScheduled = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                postScheduled = false;
                executePendingTransactions();
            });
        }
    }

    void execNow(FragmentTransaction t) {
        executePendingTransactions();
        executing = true;
        try {
            t.apply();
        } finally {
            executing = false;
        }
        moveAll();
    }

    // ---- operations used by FragmentTransaction.apply()
    void addFragment(Fragment f, int containerId, String tag) {
        if (f.fragmentManager != null && f.fragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        if (fragments.contains(f)) return;
        f.fragmentManager = this;
        if (containerId != 0) f.containerId = containerId;
        if (tag != null) f.tag = tag;
        f.added = true;
        fragments.add(f);
    }

    void removeFragment(Fragment f) {
        if (!fragments.remove(f)) return;
        f.moveToState(Fragment.INITIALIZING);
        f.added = false;
        f.fragmentManager = null;
        f.childFragmentManager = null;
    }

    void replaceFragments(int containerId, Fragment f, String tag) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId && old != f) removeFragment(old);
        }
        addFragment(f, containerId, tag);
    }

    void setMaxState(Fragment f, int max) {
        f.maxState = max;
    }

    ViewGroup findContainer(int id) {
        View found = null;
        if (parent != null) {
            View v = parent.getView();
            if (v != null) found = v.findViewById(id);
        } else if (activity != null && activity.getWindow() != null) {
            found = activity.findViewById(id);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    void dispatchViewCreated(Fragment f, View v) {
        // The saved-state bundle is always null here; AndroidX passes the fragment's saved
        // instance state, which is non-null when the fragment is being restored.
        for (FragmentLifecycleCallbacks cb : new ArrayList<>(callbacks)) cb.onFragmentViewCreated(this, f, v, null);
    }

    /** Moves every fragment to the state the host now allows. */
    void dispatchState(int state) {
        goingDown = state < hostState;
        hostState = state;
        if (state == Fragment.INITIALIZING && parent == null) destroyed = true;
        if (!executing && state > Fragment.INITIALIZING) executePendingTransactions();
        moveAll();
    }

    void moveAll() {
        List<Fragment> list = new ArrayList<>(fragments);
        if (goingDown) Collections.reverse(list);
        for (Fragment f : list) {
            if (f.fragmentManager == this) f.moveToState(Math.min(hostState, f.maxState));
        }
    }
}
