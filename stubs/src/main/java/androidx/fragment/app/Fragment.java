// Stand-in for AndroidX Fragment: a piece of UI hosted by a FragmentManager, with the real lifecycle callbacks.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    int maxState = RESUMED;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    boolean added;
    ViewGroup container;
    View view;
    private Bundle arguments;
    private boolean userVisibleHint = true;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * No state check here; AndroidX throws IllegalStateException when arguments are set after the
     * fragment is added and its state saved.
     */
    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.getActivity();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public View getView() {
        return view;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) childFragmentManager = new FragmentManager(null, this);
        return childFragmentManager;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final boolean isAdded() {
        return fragmentManager != null && added;
    }

    /**
     * Always true here because nothing in this class changes the field, unlike AndroidX, where
     * setUserVisibleHint can change it.
     */
    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    // ---- lifecycle callbacks (overridden by subclasses)
    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // ---- state machine driven by the FragmentManager
    void moveToState(int target) {
        while (state < target) {
            int next = state + 1;
            if (next == CREATED) {
                onAttach(fragmentManager.getActivity());
                // The saved-state bundle is always null here, in onCreate and in the view
                // callbacks below, so nothing is restored, unlike AndroidX, which passes saved
                // state back after recreation.
                onCreate(null);
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            } else if (next == VIEW_CREATED) {
                ViewGroup parent = null;
                if (containerId != 0) {
                    parent = fragmentManager.findContainer(containerId);
                    // A missing container only stalls the climb at CREATED here, whereas AndroidX
                    // throws IllegalArgumentException when no view has the container id.
                    if (parent == null) return; // container not there yet; retried on the next state change
                }
                container = parent;
                view = onCreateView(LayoutInflater.from(fragmentManager.getActivity()), parent, null);
                if (view != null) {
                    if (parent != null) {
                        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                        parent.addView(view);
                    }
                    state = VIEW_CREATED;
                    onViewCreated(view, null);
                    fragmentManager.dispatchViewCreated(this, view);
                } else {
                    state = VIEW_CREATED;
                }
                onActivityCreated(null);
            } else if (next == STARTED) {
                state = STARTED;
                onStart();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
            } else if (next == RESUMED) {
                state = RESUMED;
                onResume();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            state = next;
            if (childFragmentManager != null) childFragmentManager.dispatchState(state);
        }
        while (state > target) {
            int current = state;
            state = current - 1;
            if (childFragmentManager != null) childFragmentManager.dispatchState(state);
            if (current == RESUMED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                onPause();
            } else if (current == STARTED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                onStop();
            } else if (current == VIEW_CREATED) {
                onDestroyView();
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view = null;
                container = null;
            } else if (current == CREATED) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroy();
                onDetach();
                lifecycle = new LifecycleRegistry(this);
            }
        }
    }
}
