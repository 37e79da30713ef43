/*
 * Base activity for the pay screens that wires up a toolbar, title text and an options menu built
 * from MenuEntry arrays. onCreate inflates the subclass layout from getLayoutResId, then looks up
 * the parent layout, toolbar and title view by id. Every later helper depends on those lookups and
 * does nothing when a view is absent. Menu helpers store entries and a listener, then call
 * invalidateOptionsMenu so that onCreateOptionsMenu rebuilds the menu from that shared state. The
 * navigation helpers keep one listener, used by both the toolbar and performNavigationClick, and
 * onDestroy cancels ApiClient calls for this activity.
 */
package com.dorraria.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.comm.util.SoftInputUtil;
import com.app.pay.R;
import com.dorraria.pay.api.utils.ApiClient;

public abstract class PayBaseActivity extends AppCompatActivity {
    private static final String TAG = "PayBaseActivity";
    protected View contentView;

    protected Toolbar toolbar;

    protected ActionBar actionBar;

    private OnMenuItemListener menuItemListener;

    private static final int STATE_UNSET = -1;
    private static final int STATE_ENABLED = 0;
    private static final int STATE_DISABLED = 1;
    /**
     * Three states: STATE_UNSET leaves each built item at its default enabled state. Once
     * setMenuEnabled has run, onCreateOptionsMenu forces every item enabled or disabled, and the
     * state never goes back to unset.
     */
    private int menuEnabledState = STATE_UNSET;

    private TextView titleView;

    public static void showInputMethod(View view) {
        if (null == view)
            return;
        SoftInputUtil.Companion.showSoftInput(view);
    }

    /**
     * Unlike showInputMethod there is no null check, so activity must be non-null. The keyboard is
     * hidden through the decor view, so no focused view is needed.
     */
    public static void hideSoftKeyboard(Activity activity) {
        SoftInputUtil.Companion.hideSoftInput(activity.getWindow().getDecorView());
    }

    public class ResultCode {

        public static final int CODE_SUCCESS = 0;

        public static final int CODE_FAILED = 1;

        public static final int CODE_PROCESSING = 2;

        public static final int CODE_TIMEOUT = 4;

        public static final int CODE_ERROR = -1;

    }

    /*** Menu item definition and related operations*/
    public class MenuEntry {
        /**
         * MenuEntry is a non-static inner class, so code outside the activity needs an activity
         * instance to create one. itemId and extra go back to OnMenuItemListener untouched, an
         * iconRes of 0 means no icon, and a showAsAction of -1 keeps the platform default.
         */
        public int itemId;
        public String title;
        public Object extra;
        public int iconRes;
        public int showAsAction;
    }

    public interface OnMenuItemListener {
        void onItemSelected(int itemId, Object extra);
    }

    private View.OnClickListener navigationListener;

    /**
     * Set a list of MenuItem items
     *
     * @param items
     * @param listener
     */
    public void setMenuItems(MenuEntry[] items, OnMenuItemListener listener) {
        // Replaces any earlier entries as a whole rather than appending. With a null listener the
        // items still show, but clicks do nothing.
        this.menuItems = items;
        this.menuItemListener = listener;
        invalidateOptionsMenu(); // regenerate the menu items
    }

    /**
     * Add to MenuItem item, MenuItem item creation can be called at any time
     *
     * @param title
     * @param clickListener click on event
     */
    public void addMenuItem(String title, final View.OnClickListener clickListener) {
        // Builds a one-entry array, so each call replaces the whole menu with this single text
        // item, with itemId 0 and extra null. The wrapper forwards the click to the View listener,
        // passing the toolbar as the clicked view.
        final MenuEntry[] items = new MenuEntry[1];
        MenuEntry entry = new MenuEntry();
        entry.title = title;
        entry.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS;
        items[0] = entry;
        setMenuItems(items, null != clickListener ? new OnMenuItemListener() {
            @Override
            public void onItemSelected(int itemId, Object extra) {
                clickListener.onClick(toolbar);
            }
        } : null);
    }

    protected void initBackNavigation() {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar == null) {
            return;
        }
        navigationListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        toolbar.setNavigationOnClickListener(navigationListener);
    }

    /**
     * Add to menu item
     *
     * @param icon             menu icon
     * @param clickListener click on event
     */
    public void addMenuItemWithIcon(int icon, final View.OnClickListener clickListener) {
        // Works like addMenuItem and also replaces the whole menu. The empty title leaves the icon
        // as the only content, and the icon is applied only when it is above 0.
        final MenuEntry[] items = new MenuEntry[1];
        MenuEntry entry = new MenuEntry();
        entry.title = "";
        entry.iconRes = icon;
        entry.showAsAction = MenuItem.SHOW_AS_ACTION_ALWAYS;
        items[0] = entry;
        setMenuItems(items, null != clickListener ? new OnMenuItemListener() {
            @Override
            public void onItemSelected(int itemId, Object extra) {
                clickListener.onClick(toolbar);
            }
        } : null);
    }

    /**
     * Set MenuItem item's active state
     *
     * @param enable
     */
    public void setMenuEnabled(boolean enable) {
        menuEnabledState = (enable ? STATE_ENABLED : STATE_DISABLED);
        invalidateOptionsMenu();
    }

    /*** Menu end*/

    /**
     * Override onCreate() to set the Page title
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutResId();
        // A subclass that returns 0 or less skips setContentView, and the id lookups below then
        // search whatever content is already set.
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        contentView = findViewById(R.id.parent_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false); // Back button
            actionBar.setDisplayShowTitleEnabled(true);
            // The title is cleared and then set to the default pay title. setActionBarTitleRes
            // changes it later, while setTitle writes to titleView instead.
            actionBar.setTitle("");
            actionBar.setTitle(R.string.title_pay);
        }
        titleView = findViewById(R.id.title_tv);
    }

    /**
     * Get page layout id method
     */
    protected abstract int getLayoutResId();

    private MenuEntry[] menuItems = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        if (null != menuItems && menuItems.length > 0) {
            for (final MenuEntry entry : menuItems) {
                MenuItem item = menu.add(entry.title);
                if (entry.iconRes > 0) {
                    item.setIcon(entry.iconRes);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    if (entry.showAsAction != -1) {
                        item.setShowAsAction(entry.showAsAction);
                    }
                }
                if (menuEnabledState != STATE_UNSET) {
                    item.setEnabled(menuEnabledState == STATE_ENABLED);
                }
                // Returning true consumes the click, so onOptionsItemSelected is not called for
                // these items. Each listener captures its own final entry and reads
                // menuItemListener at click time, so a listener set later is the one used.
                item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (null != menuItemListener) {
                            menuItemListener.onItemSelected(entry.itemId, entry.extra);
                        }

                        return true;
                    }
                });
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Remove all request
        ApiClient.cancelCalls(this);

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle(int resId) {
        // Overrides Activity.setTitle(int) without calling super, so the string goes only to
        // titleView and the action bar title stays as it was. If the layout has no title_tv, the
        // call has no visible effect.
        setTitleText(getString(resId));
    }

    public void performNavigationClick() {
        if (null != navigationListener) {
            navigationListener.onClick(toolbar);
        }
    }

    protected void setActionBarTitleRes(int titleRes) {
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle(titleRes);
    }

    public void setTitleText(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    /**
     * Works like initBackNavigation, but the caller's listener takes the place of finish. A null
     * listener clears the toolbar handler and makes performNavigationClick a no-op.
     */
    protected void setNavigationListener(View.OnClickListener listener) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar == null) {
            return;
        }
        navigationListener = listener;
        toolbar.setNavigationOnClickListener(navigationListener);
    }

    protected String getActivityTitle() {
        return null;
    }

    protected boolean hasBackNavigation() {
        return true;
    }
}
