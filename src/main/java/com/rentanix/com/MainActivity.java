/*
 * Hosts the app's Compose UI and remembers the chat named by the latest intent. onCreate and
 * onNewIntent both copy the "open_chat" extra into openChat, and the content built from
 * MainActivityContent is given this activity. Each touch stamps IdleClock.lastTouchMillis before
 * normal dispatch. onCreate colours the system bars and window background, turns on edge-to-edge
 * drawing and configures an insets controller chosen by API level before setting the Compose
 * content.
 */
package com.rentanix.com;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.Api30WindowInsets;
import unnamed.Api35WindowInsets;
import unnamed.BaseActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeDefaults;
import unnamed.ComposeView;
import unnamed.ContentLambda;
import unnamed.EdgeToEdgeHelper;
import unnamed.IdleClock;
import unnamed.LegacyWindowInsets;
import unnamed.MainActivityContent;
import unnamed.MutableState;
import unnamed.StateFactory;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;
import unnamed.WindowCompat;
import unnamed.WindowInsetsBase;

public final class MainActivity
        extends BaseActivity {
    public static final int stableFlag = 0;
    /**
     * Snapshot state holding the "open_chat" value, or null when none was sent. It starts null and
     * each intent overwrites it, so Compose code that reads it recomposes when it changes.
     */
    public final MutableState openChat;

    public MainActivity() {
        this.openChat = StateFactory.mutableStateOf(null);
    }

    // Anti-idle: record the time of the latest user touch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getClass();
        IdleClock.lastTouchMillis = System.currentTimeMillis();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        super.onCreate(savedInstanceState);
        Intent launchIntent = getIntent();
        // getIntent can return null here, which is treated like an intent without the extra.
        if (launchIntent != null) {
            stringExtra = launchIntent.getStringExtra("open_chat");
        } else {
            stringExtra = null;
        }
        this.openChat.setValue(stringExtra);

        // AIM Blue edge-to-edge -- draw behind system bars with AIM Blue
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The status bar here, and the decor background below, use rgb(0, 168, 255); the
        // navigation bar is black.
        getWindow().setStatusBarColor(Color.rgb(0, 168, 255));
        getWindow().setNavigationBarColor(Color.BLACK);

        // EdgeToEdgeHelper is only called on API 29 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeToEdgeHelper.setupWindow(getWindow());
            EdgeToEdgeHelper.applyInsets(getWindow());
        }

        // Set AIM Blue as decor view background
        getWindow().getDecorView().setBackgroundColor(Color.rgb(0, 168, 255));

        Window activityWindow = getWindow();
        getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsBase controller;
        // API 35 and up gets Api35WindowInsets, 30 to 34 gets Api30WindowInsets and older versions
        // get LegacyWindowInsets; configure runs before apply on whichever is chosen.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new Api35WindowInsets(activityWindow);
        } else if (sdk >= Build.VERSION_CODES.R) {
            controller = new Api30WindowInsets(activityWindow);
        } else {
            controller = new LegacyWindowInsets(activityWindow);
        }
        controller.configure();
        controller.apply();

        ContentLambda content = new MainActivityContent(17, this);
        ComposableLambdaImpl appContent = new ComposableLambdaImpl(-1034817732, true, content);


        // When the content frame's first child is already a ComposeView, only its content is
        // replaced and that view is kept; otherwise a new ComposeView is created and set.
        ViewGroup contentFrame = getWindow().getDecorView().findViewById(android.R.id.content);
        Object root = contentFrame.getChildAt(0);
        ComposeView existingView = (ComposeView) ((root instanceof ComposeView) ? root : null);
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(appContent);
        } else {
            ComposeView contentView = new ComposeView(this);
            contentView.setParentCompositionContext(null);
            contentView.setContent(appContent);
            View decorView = getWindow().getDecorView();
            // Each owner is tagged on the decor view only when none is set, so the new ComposeView
            // can find the lifecycle, ViewModel store and saved-state owners when it attaches.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(contentView, ComposeDefaults.DEFAULT_LAYOUT_PARAMS);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String stringExtra;
        intent.getClass();
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it. A missing extra resets
        // openChat to null.
        setIntent(intent);
        stringExtra = intent.getStringExtra("open_chat");
        this.openChat.setValue(stringExtra);
    }
}
