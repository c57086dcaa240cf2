package android.support.v7.a;

import android.support.v4.b.y;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the support library's AppCompatActivity under the short name HomeActivity extends;
 * f() hands on the served support fragment manager.
 */
public class u extends AppCompatActivity {

    /** getSupportFragmentManager */
    public y f() {
        return new y(getSupportFragmentManager());
    }
}
