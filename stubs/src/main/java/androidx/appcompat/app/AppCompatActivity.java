// Stand-in for AndroidX AppCompatActivity: the FragmentActivity the app's base activity builds on.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
