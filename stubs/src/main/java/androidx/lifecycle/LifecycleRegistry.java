// Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: keeps a state and dispatches events to observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private final Map<LifecycleObserver, State> observerStates = new LinkedHashMap<>();
    /**
     * Held strongly here; AndroidX holds the owner through a WeakReference so the registry does
     * not keep it alive.
     */
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        observerStates.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
        observerStates.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Callable from any thread here; by default AndroidX throws IllegalStateException when this or
     * addObserver runs off the main thread.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver o : new ArrayList<>(observers.keySet())) sync(o);
    }

    private void sync(LifecycleObserver o) {
        LifecycleEventObserver target = observers.get(o);
        if (target == null) return;
        State s = observerStates.get(o);
        while (s != null && s.compareTo(state) < 0) {
            Event up = Event.upFrom(s);
            if (up == null) break;
            s = up.getTargetState();
            observerStates.put(o, s);
            target.onStateChanged(owner, up);
            if (!observers.containsKey(o)) return;
        }
        while (s != null && s.compareTo(state) > 0) {
            Event down = Event.downFrom(s);
            if (down == null) break;
            s = down.getTargetState();
            observerStates.put(o, s);
            target.onStateChanged(owner, down);
            if (!observers.containsKey(o)) return;
        }
    }
}
