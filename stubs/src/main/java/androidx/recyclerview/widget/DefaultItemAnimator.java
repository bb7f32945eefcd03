// Stand-in for AndroidX DefaultItemAnimator: the animator every RecyclerView starts with (changes are not animated).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends SimpleItemAnimator {
}
