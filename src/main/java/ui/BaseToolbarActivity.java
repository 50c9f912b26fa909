/*
 * Base activity that creates a PermissionHelper and a PreferenceStore in onCreate and provides
 * setupToolbar, which installs the layout's toolbar as the support action bar with an optional
 * back arrow. Subclasses must call setupToolbar only after setting a content view that contains
 * R.id.toolbar, because the toolbar is looked up by id. Tapping the up arrow is routed to
 * onBackPressed.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.security.phonesecuritymaster.R;
import com.security.phonesecuritymaster.util.PermissionHelper;
import com.security.phonesecuritymaster.util.PreferenceStore;

public class BaseToolbarActivity extends AppCompatActivity {
    public PermissionHelper permissionHelper;
    public PreferenceStore prefs;
    public Toolbar toolbar;
    public TextView titleView;

    static {
        // Runs once when the class loads, enabling AppCompat vector drawables from resources
        // before any subclass inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void setupToolbar(boolean isBackNavigationEnabled, String title) {
        toolbar = findViewById(R.id.toolbar);

        // A missing txtTitle only prints a stack trace, so the toolbar is still installed, just
        // without a title.
        try {
            titleView = toolbar.findViewById(R.id.txtTitle);
            titleView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The back-arrow drawable is loaded and applied to the toolbar only when back navigation
        // is enabled.
        if (isBackNavigationEnabled) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            Drawable d = getResources().getDrawable(R.drawable.ic_arrow_back);
            toolbar.setNavigationIcon(d);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true reports the up navigation as handled.
        return true;
    }

    public BaseToolbarActivity getSelf() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields stay null until this runs, so subclasses can use them only after
        // super.onCreate.
        permissionHelper = new PermissionHelper(this);
        prefs = new PreferenceStore(this);

    }

}
