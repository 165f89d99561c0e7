/*
 * Draws three Compose screens by calling a low-level composer directly: a PIN lock screen, a
 * splash image that follows a scale value, and the main screen that connects a chat view model to
 * state, effects, an activity result launcher, a theme and two dialogs. Each screen opens a
 * restart group, builds a dirty bit set from its arguments, then either runs its body or skips to
 * the group end, and finally registers a restart block that carries the same arguments. Bodies
 * read and write remembered slots by position, so every composer call must happen in the same
 * order on every pass. MainScreen writes the static palette fields, and its colour scheme reads
 * them straight back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import com.rentanix.com.R;

import java.util.Arrays;
import kotlin.reflect.KClass;

/**
 * Holds the shared palette as mutable static ARGB longs, plus the three screen functions. The
 * class is abstract and every member shown is static.
 */
public abstract class RentaNixScreens {
    public static final int defaultIndex = 0;

    /**
     * These start values equal the ones MainScreen writes in its theme ordinal 0 branch, so the
     * palette is already set before the first main screen pass. From then on, each pass overwrites
     * all eight fields.
     */
    public static long backgroundColor = StatusFlow.color(4294111986L);
    public static long surfaceColor = StatusFlow.color(4294967295L);
    public static long primaryColor = StatusFlow.color(4281039045L);
    public static long secondaryColor = StatusFlow.color(4284190136L);

    static {
        // The result of this colour is not stored.
        StatusFlow.color(4292995054L);
    }

    public static long tertiaryColor = StatusFlow.color(4290298572L);
    public static long onPrimaryColor = StatusFlow.color(4280295716L);
    public static long outlineColor = StatusFlow.color(4285231744L);
    public static long errorColor = StatusFlow.color(4289930782L);

    /**
     * Shows the lock screen in one centred column: a cached lock icon, a title, a hint, a PIN
     * field, an unlock button and an optional error line. The PIN and error strings live in two
     * remembered states that start empty. The keyboard action, the button and the change handler
     * all capture those same two states, so typing, submitting and showing an error share one
     * source of truth.
     */
    public static final void LockScreen(
            final ChatViewModel chatViewModel,
            final AppLockPreferences appLockPreferences,
            final Function0 onUnlocked,
            Composer composer,
            final int changed
    ) {
        composer.startRestartGroup(5483739);
        // Each parameter gets a small field in dirty. The view model uses bits 1 to 3 (4 when
        // changed, 2 when not), the preferences use bits 4 to 6 (32 or 16), and the callback uses
        // bits 7 to 9 (256 or 128). These are ORed over whatever the caller passed in changed.
        int dirty = changed | (composer.changedInstance(chatViewModel) ? 4 : 2)
                | (composer.changed(appLockPreferences) ? 32 : 16)
                | (composer.changedInstance(onUnlocked) ? 256 : 128);
        // The mask 147 keeps bit 0 and the low bit of each field. The test is false only when bit
        // 0 is clear and the low bit of every field is set, as with the unchanged codes 2, 16 and
        // 128 (sum 146). In that case the composer may skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // On the first pass this slot holds the EMPTY sentinel, so a new empty state is
            // stored. Later passes get the same state object back from this slot position.
            Object pinSlot = composer.rememberedValue();
            // EMPTY marks a slot that has never been written, and every remembered value below is
            // created only while its slot still holds it.
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            if (pinSlot == emptyMarker) {
                pinSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(pinSlot);
            }
            final StateHolder2 pinState = (StateHolder2) pinSlot;
            // This is the second slot, read right after the PIN slot, so the two reads must stay
            // in this order for each to get its own state back.
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == emptyMarker) {
                errorSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(errorSlot);
            }
            final StateHolder2 errorState = (StateHolder2) errorSlot;
            final Context context = (Context) composer.consume(CompositionLocals.localContext);
            FillElement fillMaxSize = LayoutModifiers.fillMaxSizeModifier;
            long baseColor = Colors.black;
            // The background is applied before the status bar, navigation bar and keyboard insets,
            // so the colour fills the whole screen and only the content is pushed inward. The
            // extra 24 padding comes last, inside the insets.
            Modifier background = ComposeUtils.background(fillMaxSize, baseColor, ComposeUtils.rectangleShape);
            Modifier statusPadded = StatusFlow.statusBarsPadding(background);
            Modifier barsPadded = StatusFlow.navigationBarsPadding(statusPadded);
            Modifier modifier = IllegalStateHelper.padding(StatusFlow.imePadding(barsPadded), 24.0f);
            BiasAlignment horizontalAlignment = ComposeConstants.centerHorizontally;
            // The column policy uses the centre arrangement vertically and centreHorizontally for
            // the children.
            MeasurePolicy measurePolicy = LayoutCalls.columnMeasurePolicy(ComposeRuntime.centerArrangement, horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materializedModifier = ComposeUtils.materializeModifier(composer, modifier);
            // The node must be created on the first pass, or reused on later ones, before the
            // following set calls write its measure policy, locals, key hash and modifier onto it.
            // The endGroup(true) at the end of the body closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            WindowInsetsBase.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            WindowInsetsBase.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            WindowInsetsBase.set(ComposeConstants.setCompositeKeyHash, composer, compositeKeyHash);
            WindowInsetsBase.applyKeyHash(composer);
            WindowInsetsBase.set(ComposeConstants.setModifier, composer, materializedModifier);
            // The icon vector is built on first use and stored back in the shared static field, so
            // later compositions reuse it without rebuilding the path.
            ImageVector lockIcon = StateFactory.lockIcon;
            if (lockIcon == null) {
                // The builder is named "Filled.Lock" and gets a 24 by 24 size and viewport.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = ImageVectorDefaults.defaultFillType;
                SolidColor solidBrush = new SolidColor(Colors.black);
                // The path holds three closed subpaths: the outer body with its upper loop, a
                // small round shape drawn from four curves starting at 12,17, and the inner
                // opening of the loop starting at 15.1,8. Relative commands are measured from the
                // previous end point.
                SessionFlow path = new SessionFlow(17);
                path.moveTo(18.0f, 8.0f);
                path.horizontalLineToRelative(-1.0f);
                path.lineTo(17.0f, 6.0f);
                path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                // This absolute reflective curve mirrors the previous curve's second control
                // point, so the upper loop joins its first half smoothly. It is added straight to
                // the node list.
                path.nodes.add(new ReflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f));
                path.verticalLineToRelative(2.0f);
                path.lineTo(6.0f, 8.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(10.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(20.0f, 10.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(12.0f, 17.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                path.close();
                path.moveTo(15.1f, 8.0f);
                path.lineTo(8.9f, 8.0f);
                path.lineTo(8.9f, 6.0f);
                path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                path.verticalLineToRelative(2.0f);
                path.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, solidBrush);
                lockIcon = imageVectorBuilder.build();
                StateFactory.lockIcon = lockIcon;
            }
            // The same tint value is reused below for the field accent and the button colour.
            long iconTint = StatusFlow.color(4278233343L);
            Modifier iconModifier = LayoutModifiers.size(IconPainterSource.companion, 54.0f);
            // The icon is drawn 54 wide in the tint colour, with no content description.
            IconPainter.icon(lockIcon, null, iconModifier, iconTint, composer, 3504, 0);
            ItemChecks.spacer(composer, LayoutModifiers.height(IconPainterSource.companion, 14.0f));
            long titleColor = StatusFlow.color(4281545523L);
            TypographyStyle titleStyle = ((ThemeState) composer.consume(LocalTypography.local)).titleStyle;
            // The title takes the title style from the typography local and forces bold weight.
            TextStyles.text("Retro Chat Locked", null, titleColor, 0L, FontWeight.bold, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1573254, 0, 131002);
            long hintColor = StatusFlow.color(4288256409L);
            // The hint gets 4 above it and 18 below it, which spaces it from the PIN field.
            Modifier hintModifier = IllegalStateHelper.paddingWithDefaults(IconPainterSource.companion, 0.0f, 4.0f, 0.0f, 18.0f, 5);
            TextStyles.text("Enter your Retro Chat PIN to view stored conversations.", hintModifier, hintColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
            String pin = (String) pinState.getValue();
            TextFieldConfig textFieldConfig = new TextFieldConfig();
            KeyboardOptions keyboardOptions = new KeyboardOptions(8, 7, 115);
            // (dirty & 14) == 4 means the view model field already reports a change. Otherwise
            // changedInstance compares the argument with the instance stored at this position.
            boolean viewModelChanged = (dirty & 14) == 4 || composer.changedInstance(chatViewModel);
            // The submit action is rebuilt only when the view model or the onUnlocked callback
            // changed (callback field equal to 256). Without the rebuild, the remembered action
            // would keep calling the old view model and callback.
            boolean submitChanged = ((dirty & 896) == 256) | viewModelChanged;
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == emptyMarker) {
                // The keyboard submit and the unlock button get actions built from identical
                // arguments, so the keyboard's action key and the button tap take the same route.
                submitSlot = new AddBuddyAction(chatViewModel, onUnlocked, pinState, errorState, 1);
                composer.updateRememberedValue(submitSlot);
            }
            ShutdownTask onSubmit = (ShutdownTask) submitSlot;
            KeyboardActions keyboardActions = new KeyboardActions(onSubmit, null, 62);
            Modifier fieldModifier = LayoutModifiers.fillMaxWidth(IconPainterSource.companion, 1.0f);
            long focusedTextColor = StatusFlow.color(4281545523L);
            long unfocusedTextColor = StatusFlow.color(4281545523L);
            long accentColor = StatusFlow.color(4278233343L);
            long borderColor = StatusFlow.color(4292598747L);
            TextFieldColors textFieldColors = ComposeConstants.textFieldColors(focusedTextColor, unfocusedTextColor, baseColor, baseColor, StatusFlow.color(4278233343L), accentColor, borderColor, composer, 2147477196);
            // The change handler is remembered with no keys because it captures only the two
            // remembered states, whose identity never changes after the first pass.
            Object changeSlot = composer.rememberedValue();
            if (changeSlot == emptyMarker) {
                // It captures pinState and errorState, the same two states the submit actions
                // read.
                changeSlot = new PinValueChange(17, pinState, errorState);
                composer.updateRememberedValue(changeSlot);
            }
            // The field shows the current PIN, uses the change handler above for edits and the
            // keyboard actions for the action key.
            TextFieldCalls.outlinedTextField(pin, (ShutdownTask) changeSlot, fieldModifier, false, null, ScreenLabels.pinLabel, null, null, textFieldConfig, keyboardOptions, keyboardActions, true, 0, 0, null, textFieldColors, composer, 1573296, 12779520, 3948472);
            // This is re-read on every pass, so the flag handed to the button follows the typed
            // length: "123" gives 3 and false, "1234" gives 4 and true.
            boolean pinLongEnough = ((String) pinState.getValue()).length() >= 4;
            // Only a top padding of 10 is set, separating the button from the field.
            Modifier buttonModifier = IllegalStateHelper.paddingWithDefaults(LayoutModifiers.fillMaxWidth(IconPainterSource.companion, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
            ButtonDefaultsValues buttonDefaults = ButtonDefaults.defaults;
            ButtonColors buttonColors = ButtonDefaults.buttonColors(StatusFlow.color(4278233343L), 0L, composer, 14);
            // This repeats the submitChanged test because the button's action captures the same view
            // model and callback.
            boolean unlockChanged = ((dirty & 14) == 4 || composer.changedInstance(chatViewModel)) | ((dirty & 896) == 256);
            Object unlockSlot = composer.rememberedValue();
            if (unlockChanged || unlockSlot == emptyMarker) {
                unlockSlot = new AddBuddyAction(chatViewModel, onUnlocked, pinState, errorState, 1);
                composer.updateRememberedValue(unlockSlot);
            }
            ComposeUtils.button((Function0) unlockSlot, buttonModifier, pinLongEnough, null, buttonColors, null, null, null, ScreenLabels.unlockButtonLabel, composer, 805306416, 488);
            // getClass on a null appLockPreferences throws NullPointerException, so a null
            // preferences argument fails here.
            appLockPreferences.getClass();
            composer.startReplaceGroup(-614637519);
            composer.endGroup(false);
            // The error line is emitted only when the error text is not blank. Each branch opens
            // its own replace group with a distinct key, so the composer can tell which branch ran
            // last time.
            if (StringUtils.isBlank((String) errorState.getValue())) {
                composer.startReplaceGroup(-614438127);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-614585470);
                // The error text is read again here so the line shows the latest value held in
                // errorState.
                String errorText = (String) errorState.getValue();
                Modifier errorModifier = IllegalStateHelper.paddingWithDefaults(IconPainterSource.companion, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                long errorTextColor = StatusFlow.color(4291572531L);
                TextStyles.text(errorText, errorModifier, errorTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136);
                composer.endGroup(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // The restart block is given the caller's original changed value, not dirty, so the rerun
        // computes its change bits afresh.
        if (recomposeScope != null) {
            // The restart scope reruns this function with the same arguments; the trailing 5
            // selects which screen the shared ScreenRestart type restarts.
            recomposeScope.updateScope = new ScreenRestart(chatViewModel, appLockPreferences, onUnlocked, changed, 5);
        }
    }

    /**
     * Shows the splash drawable at size 512 in a black full-screen box with the default alignment,
     * scaled through a graphics layer. Only scale is checked for changes; themeMode is carried
     * only into the restart block.
     */
    public static final void SplashScreen(
            final ThemeMode themeMode,
            final float scale,
            Composer composer,
            final int changed
    ) {
        composer.startRestartGroup(-129097603);
        // The scale field sits in bits 4 to 6: 32 when changedFloat reports a new value, 16 when
        // not. The themeMode field in bits 1 to 3 is left as the caller passed it.
        int dirty = (composer.changedFloat(scale) ? 32 : 16) | changed;
        // The body may be skipped only when bit 0 is clear and bit 4 is set, as with the unchanged
        // code 16. A new scale (32) leaves bit 4 clear and forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            Modifier background = ComposeUtils.background(LayoutModifiers.fillMaxSizeModifier, Colors.black, ComposeUtils.rectangleShape);
            Modifier statusPadded = StatusFlow.statusBarsPadding(background);
            Modifier modifier = StatusFlow.navigationBarsPadding(statusPadded);
            MeasurePolicy measurePolicy = RememberUtils.boxMeasurePolicy(ComposeConstants.defaultAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materializedModifier = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            WindowInsetsBase.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            WindowInsetsBase.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            WindowInsetsBase.set(ComposeConstants.setCompositeKeyHash, composer, compositeKeyHash);
            WindowInsetsBase.applyKeyHash(composer);
            WindowInsetsBase.set(ComposeConstants.setModifier, composer, materializedModifier);
            Painter painter = StateFactory.painterResource(R.drawable.retro_chat_running_splash, composer);
            Modifier sized = LayoutModifiers.size(IconPainterSource.companion, 512.0f);
            // This is true only when changedFloat saw a new scale, for example moving from 0.8 to
            // 0.9. The layer block is then rebuilt so it captures the new value.
            boolean scaleChanged = (dirty & 112) == 32;
            Object layerSlot = composer.rememberedValue();
            if (scaleChanged || layerSlot == ComposerSentinels.EMPTY) {
                layerSlot = new SplashScale(scale);
                composer.updateRememberedValue(layerSlot);
            }
            // The image gets "Retro Chat" as its content description, and the remembered layer
            // block is applied through graphicsLayer on top of the 512 size.
            ImageCalls.image(painter, "Retro Chat", IllegalStateHelper.graphicsLayer(sized, (ShutdownTask) layerSlot), null, FloatHolder.contentScale, 0.0f, composer, 24632, 104);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // The restart keeps themeMode, the last scale and the caller's changed bits.
        if (recomposeScope != null) {
            recomposeScope.updateScope = new SplashRestart(themeMode, scale, changed);
        }
    }

    /**
     * Resolves or accepts the view model and mirrors its UI state flow into local state, with
     * STARTED handed to the collector as the minimum stage. It then applies the selected theme to
     * the static palette and registers an activity result launcher. Several keyed effects are
     * started, and the scaffold content is drawn under a scaled density, with up to two dialogs on
     * top.
     */
    public static final void MainScreen(
            ChatViewModel vm,
            String openChat,
            Function0 onChatOpened,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(1806844623);
        HolderOwner effectContext = composer.applyContext;
        // The view model field is forced to 2 instead of being checked, since the instance may be
        // replaced by a default lookup below. openChat takes bits 4 to 6 (32 or 16) and
        // onChatOpened takes bits 7 to 9 (256 or 128).
        int dirty = changed | 2 | (composer.changed(openChat) ? 32 : 16) | (composer.changedInstance(onChatOpened) ? 256 : 128);
        ChatViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Between startDefaults and endDefaults, the view model parameter is either kept as
            // passed or looked up.
            composer.startDefaults();
            int dirtyDefaults;
            ChatViewModel viewModel;
            // Bit 1 of changed says the caller supplied a value for a defaulted parameter; when defaults
            // are still valid the stored default is kept and not looked up again.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -15 clears bits 1 to 3, dropping the view model field while bit 0 and the other
                // fields stay. For example, 146 (2 + 16 + 128) becomes 144.
                dirtyDefaults = dirty & (-15);
                viewModel = vm;
            } else {
                // On the default path, the nearest ViewModelStoreOwner comes from the composition
                // local. Without one, the function reports through Logger.illegalState and
                // returns.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner.local);
                if (viewModelStoreOwner == null) {
                    Logger.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = WindowInsetsBase.defaultCreationExtras(viewModelStoreOwner);
                KClass classRef = ReflectionFactoryHolder.kotlinClass(ChatViewModel.class);
                ViewModelProviderFactory factory;
                // The owner's own default factory is used when it offers one; otherwise the shared
                // AndroidViewModelFactory instance is used.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factory = (ViewModelProviderFactory) ((OwnerHolder) (HasDefaultViewModelProviderFactory) viewModelStoreOwner).defaultViewModelFactory.getValue();
                } else {
                    factory = AndroidViewModelFactory.instance;
                }
                // These getClass calls throw NullPointerException if the factory or the extras are
                // null.
                factory.getClass();
                creationExtras.getClass();
                ViewModelStore store = ((OwnerHolder) viewModelStoreOwner).getViewModelStore();
                ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
                // The qualified name is null for local and anonymous classes, so such a class is
                // reported and no lookup happens.
                String key = classRef.getQualifiedName();
                if (key == null) {
                    Logger.illegalArgument("Local and anonymous classes can not be ViewModels");
                    return;
                }
                // The key is the default key prefix joined with the class name, so each lookup on
                // the same store asks for the same ChatViewModel entry.
                viewModel = (ChatViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
                dirtyDefaults = dirty & (-15);
            }
            composer.endDefaults();
            // The current flow value seeds the local UI state on the first pass, before the
            // collector has delivered anything.
            StateView uiStateHolder = viewModel.uiStateHolder;
            Object initialState = uiStateHolder.flow.getValue();
            LifecycleStage minActiveState = LifecycleStage.STARTED;
            // The collector block is rebuilt when the stage or the state holder instance changes.
            boolean flowChanged = composer.changedInstance(minActiveState) | composer.changedInstance(uiStateHolder);
            Object flowSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            if (flowChanged || flowSlot == emptyMarker) {
                flowSlot = new MainScreenContinuation(minActiveState, uiStateHolder, null, 13);
                composer.updateRememberedValue(flowSlot);
            }
            Function2 collectFlow = (Function2) flowSlot;
            Object stateSlot = composer.rememberedValue();
            // The UI state is remembered with no keys, so its holder object stays the same for the
            // life of this slot. The collect block below captures this holder.
            if (stateSlot == emptyMarker) {
                stateSlot = StateFactory.mutableStateOf(initialState);
                composer.updateRememberedValue(stateSlot);
            }
            StateHolder2 uiState = (StateHolder2) stateSlot;
            boolean collectChanged = composer.changedInstance(collectFlow);
            Object collectSlot = composer.rememberedValue();
            if (collectChanged || collectSlot == emptyMarker) {
                // The collect block captures the flow block and the local state holder.
                collectSlot = new MainScreenContinuation(collectFlow, uiState, null, 12);
                composer.updateRememberedValue(collectSlot);
            }
            // The effect is keyed on uiStateHolder and STARTED, so it restarts only when the view
            // model's state holder changes.
            ComposeRuntime.launchedEffectWithKeys(uiStateHolder, minActiveState, (Function2) collectSlot, composer);
            // Ordinals 0 and 1 are the only handled theme modes. Any other value goes to
            // noWhenBranchMatched, and the function returns without drawing.
            int themeOrdinal = ((UiState) uiState.getValue()).themeMode.ordinal();
            // Each branch writes all eight palette fields on every pass, so the last composed
            // theme wins for every reader of the static fields.
            if (themeOrdinal == 0) {
                backgroundColor = StatusFlow.color(4294111986L);
                surfaceColor = StatusFlow.color(4294967295L);
                primaryColor = StatusFlow.color(4281039045L);
                secondaryColor = StatusFlow.color(4284190136L);
                StatusFlow.color(4292995054L);
                tertiaryColor = StatusFlow.color(4290298572L);
                onPrimaryColor = StatusFlow.color(4280295716L);
                outlineColor = StatusFlow.color(4285231744L);
                errorColor = StatusFlow.color(4289930782L);
            } else {
                if (themeOrdinal != 1) {
                    Logger.noWhenBranchMatched();
                    return;
                }
                backgroundColor = StatusFlow.color(4278323973L);
                surfaceColor = StatusFlow.color(3859158027L);
                primaryColor = StatusFlow.color(4284284817L);
                secondaryColor = StatusFlow.color(4282636665L);
                StatusFlow.color(4278721296L);
                tertiaryColor = StatusFlow.color(4280252995L);
                onPrimaryColor = StatusFlow.color(4284284817L);
                outlineColor = StatusFlow.color(4282105192L);
                errorColor = StatusFlow.color(4294925426L);
            }
            Object[] activeInputs = new Object[0];
            Object activeInit = composer.rememberedValue();
            if (activeInit == emptyMarker) {
                activeInit = new RememberBlock(11);
                composer.updateRememberedValue(activeInit);
            }
            // rememberSaveable keeps the flag across saved instance state, and the empty inputs
            // array means no key ever resets it.
            StateHolder2 activeState = (StateHolder2) StateFactory.rememberSaveable(activeInputs, (Function0) activeInit, composer);
            Object progressSlot = composer.rememberedValue();
            if (progressSlot == emptyMarker) {
                // The animatable starts at 1.0 and is remembered once. The progress effect and the
                // scaffold content both receive this same object.
                progressSlot = AnimatableFactory.animatable(1.0f);
                composer.updateRememberedValue(progressSlot);
            }
            FloatAnimatable progress = (FloatAnimatable) progressSlot;
            String chatKey = ((UiState) uiState.getValue()).selfName;
            boolean settingsEnabled = ((UiState) uiState.getValue()).appLockPreferences.enabled;
            // The expanded state is reset when selfName or the lock's enabled flag changes. It
            // starts as the opposite of enabled, so with the lock on it starts false.
            boolean settingsChanged = composer.changed(chatKey) | composer.changedBoolean(settingsEnabled);
            Object expandedSlot = composer.rememberedValue();
            if (settingsChanged || expandedSlot == emptyMarker) {
                expandedSlot = StateFactory.mutableStateOf(!((UiState) uiState.getValue()).appLockPreferences.enabled);
                composer.updateRememberedValue(expandedSlot);
            }
            StateHolder2 expandedState = (StateHolder2) expandedSlot;
            // A new contract object is made on every pass, so the change checks on it below
            // report a change each time and the registration is rebuilt.
            EmptyMarker contract = new EmptyMarker(10);
            Object resultSlot = composer.rememberedValue();
            if (resultSlot == emptyMarker) {
                resultSlot = new SwitchFunction1(2);
                composer.updateRememberedValue(resultSlot);
            }
            ShutdownTask onResult = (ShutdownTask) resultSlot;
            StateFactory.rememberUpdatedState(contract, composer);
            StateHolder2 latestOnResult = StateFactory.rememberUpdatedState(onResult, composer);
            Object[] keyInputs = new Object[0];
            Object keyInit = composer.rememberedValue();
            if (keyInit == emptyMarker) {
                keyInit = new LauncherKeyBlock(1);
                composer.updateRememberedValue(keyInit);
            }
            // The launcher key is made once by LauncherKeyBlock and saved, so the registration
            // keeps the same key across restored state.
            String launcherKey = (String) StateFactory.rememberSaveable(keyInputs, (Function0) keyInit, composer);
            // The registry owner comes from the composition local first; when that is absent, the
            // context chain is searched.
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(LocalActivityResultRegistryOwner.local);
            if (registryOwner == null) {
                composer.startReplaceGroup(1213380307);
                Context context = (Context) composer.consume(CompositionLocals.localContext);
                // Walk up the ContextWrapper chain to find a registry owner.
                while (true) {
                    // The wrapper type is checked first. The walk ends with null at the first
                    // context that is not a ContextWrapper, and each wrapper is tested for
                    // ActivityResultRegistryOwner before moving to its base context.
                    if (!(context instanceof ContextWrapper)) {
                        registryOwner = null;
                        break;
                    }
                    if (context instanceof ActivityResultRegistryOwner) {
                        registryOwner = (ActivityResultRegistryOwner) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
            } else {
                composer.startReplaceGroup(1213379439);
            }
            composer.endGroup(false);
            if (registryOwner == null) {
                // Without an owner, the function reports through Logger.illegalState and returns.
                Logger.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                return;
            }
            ActivityRegistry registry = ((OwnerHolder) registryOwner).activityResultRegistry;
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == emptyMarker) {
                // ResultContract, and the launcher wrapping it, are each remembered once. The same
                // launcher object therefore survives every pass, while the registration behind it
                // may be rebuilt.
                launcherSlot = new ResultContract();
                composer.updateRememberedValue(launcherSlot);
            }
            ResultContract launcher = (ResultContract) launcherSlot;
            Object callbackSlot = composer.rememberedValue();
            if (callbackSlot == emptyMarker) {
                callbackSlot = new ManagedActivityResultLauncher(launcher);
                composer.updateRememberedValue(callbackSlot);
            }
            ManagedActivityResultLauncher launchCallback = (ManagedActivityResultLauncher) callbackSlot;
            // The registration block is rebuilt when the launcher, registry, key, contract or
            // latest result handler changes.
            boolean registerChanged = composer.changedInstance(launcher) | composer.changedInstance(registry) | composer.changed(launcherKey) | composer.changedInstance(contract) | composer.changed(latestOnResult);
            Object registerSlot = composer.rememberedValue();
            if (registerChanged || registerSlot == emptyMarker) {
                registerSlot = new RegisterBlock(launcher, registry, launcherKey, contract, latestOnResult, 0);
                composer.updateRememberedValue(registerSlot);
            }
            ShutdownTask register = (ShutdownTask) registerSlot;
            boolean registryChanged = composer.changed(registry);
            boolean launcherKeyChanged = composer.changed(launcherKey) | registryChanged;
            boolean contractChanged = composer.changed(contract) | launcherKeyChanged;
            Object handlerSlot = composer.rememberedValue();
            if (contractChanged || handlerSlot == emptyMarker) {
                // DisposableEffectImpl holds the registration block and is rebuilt when the
                // registry, the key or the contract changes. Each of those checks is ORed into the
                // next.
                handlerSlot = new DisposableEffectImpl(register);
                composer.updateRememberedValue(handlerSlot);
            }
            DisposableEffectImpl launchHandler = (DisposableEffectImpl) handlerSlot;
            Boolean activeKey = (Boolean) activeState.getValue();
            boolean progressChanged = composer.changed(activeState) | composer.changedInstance(progress) | composer.changedInstance(launchCallback);
            Object progressEffectSlot = composer.rememberedValue();
            if (progressChanged || progressEffectSlot == emptyMarker) {
                // The progress effect captures the animatable, the launcher and the active flag.
                // It runs keyed on the current active value, so it restarts when the flag flips.
                progressEffectSlot = new MainScreenContinuation(progress, launchCallback, activeState, null, 7);
                composer.updateRememberedValue(progressEffectSlot);
            }
            ComposeRuntime.launchedEffect((Function2) progressEffectSlot, composer, activeKey);
            Object[] pendingInputs = new Object[0];
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == emptyMarker) {
                pendingInit = new RememberBlock(12);
                composer.updateRememberedValue(pendingInit);
            }
            // The main effect has four keys: the active flag, the pending flag, connected and
            // connecting. A change in any of them restarts it.
            Object[] mainKeys = new Object[4];
            StateHolder2 pendingState = (StateHolder2) StateFactory.rememberSaveable(pendingInputs, (Function0) pendingInit, composer);
            mainKeys[0] = activeState.getValue();
            mainKeys[1] = pendingState.getValue();
            mainKeys[2] = ((UiState) uiState.getValue()).connected;
            mainKeys[3] = ((UiState) uiState.getValue()).connecting;
            boolean mainChanged = composer.changed(activeState) | composer.changed(pendingState) | composer.changed(uiState) | composer.changedInstance(viewModel);
            Object mainSlot = composer.rememberedValue();
            if (mainChanged || mainSlot == emptyMarker) {
                mainSlot = new AutoLoginWorker(viewModel, activeState, pendingState, uiState, null);
                composer.updateRememberedValue(mainSlot);
            }
            Function2 mainEffect = (Function2) mainSlot;
            // The copy is checked key by key: changedInt on the length (4) plus changed on each
            // key, all ORed, so one differing key is enough.
            Object[] mainKeysCopy = Arrays.copyOf(mainKeys, 4);
            boolean mainKeysChanged = composer.changedInt(mainKeysCopy.length);
            for (Object mainKey : mainKeysCopy) {
                mainKeysChanged |= composer.changed(mainKey);
            }
            Object mainEffectSlot = composer.rememberedValue();
            if (mainKeysChanged || mainEffectSlot == emptyMarker) {
                // The new LaunchedEffectImpl wraps the AutoLoginWorker block with the composer's
                // apply context and is stored straight into the slot.
                composer.updateRememberedValue(new LaunchedEffectImpl(effectContext, mainEffect));
            }
            Object[] noticeInputs = new Object[0];
            Object noticeInit = composer.rememberedValue();
            if (noticeInit == emptyMarker) {
                noticeInit = new RememberBlock(13);
                composer.updateRememberedValue(noticeInit);
            }
            // The notice dialog flag is saved across instance state, and the dialog below is shown
            // while it is true.
            StateHolder2 noticeVisible = (StateHolder2) StateFactory.rememberSaveable(noticeInputs, (Function0) noticeInit, composer);
            Boolean noticeKey = (Boolean) activeState.getValue();
            boolean noticeChanged = composer.changed(activeState) | composer.changedInstance(viewModel) | composer.changed(noticeVisible);
            Object noticeSlot = composer.rememberedValue();
            if (noticeChanged || noticeSlot == emptyMarker) {
                noticeSlot = new ReleaseNotesContinuation(viewModel, activeState, noticeVisible, null, 0);
                composer.updateRememberedValue(noticeSlot);
            }
            // The notice collector restarts only when the active flag flips; the dialog flag it
            // writes is noticeVisible.
            ComposeRuntime.launchedEffect((Function2) noticeSlot, composer, noticeKey);
            Object[] trackingInputs = new Object[0];
            Object trackingInit = composer.rememberedValue();
            if (trackingInit == emptyMarker) {
                trackingInit = new RememberBlock(14);
                composer.updateRememberedValue(trackingInit);
            }
            // The tracking flag is saved the same way. Its effect below is keyed on both the
            // active flag and this flag.
            StateHolder2 trackingState = (StateHolder2) StateFactory.rememberSaveable(trackingInputs, (Function0) trackingInit, composer);
            Boolean trackingActiveKey = (Boolean) activeState.getValue();
            Boolean trackingKey = (Boolean) trackingState.getValue();
            boolean trackingChanged = composer.changed(activeState) | composer.changed(trackingState) | composer.changedInstance(viewModel);
            Object trackingSlot = composer.rememberedValue();
            if (trackingChanged || trackingSlot == emptyMarker) {
                // This is the same type as the notice block, built with a trailing 1 and
                // trackingState in place of noticeVisible.
                trackingSlot = new ReleaseNotesContinuation(viewModel, activeState, trackingState, null, 1);
                composer.updateRememberedValue(trackingSlot);
            }
            ComposeRuntime.launchedEffectWithKeys(trackingActiveKey, trackingKey, (Function2) trackingSlot, composer);
            Boolean loadedKey = ((UiState) uiState.getValue()).connected;
            Boolean screenActiveKey = (Boolean) activeState.getValue();
            // Bits 896 are the onChatOpened field and bits 112 the openChat field, taken from the
            // masked value so the cleared view model field is not used.
            boolean screenChanged = (dirtyDefaults & 896) == 256 | (composer.changed(activeState) | composer.changed(uiState) | (dirtyDefaults & 112) == 32 | composer.changedInstance(viewModel));
            Object screenSlot = composer.rememberedValue();
            if (screenChanged || screenSlot == emptyMarker) {
                screenSlot = new OpenChatEffect(openChat, viewModel, onChatOpened, activeState, uiState, null);
                composer.updateRememberedValue(screenSlot);
            }
            Function2 screenEffect = (Function2) screenSlot;
            // The open chat effect restarts when openChat, the connected flag or the active flag
            // changes, for example when a new chat name arrives while connected.
            boolean screenKeysChanged = composer.changed(openChat) | composer.changed(loadedKey) | composer.changed(screenActiveKey);
            Object screenEffectSlot = composer.rememberedValue();
            if (screenKeysChanged || screenEffectSlot == emptyMarker) {
                screenEffectSlot = new LaunchedEffectImpl(effectContext, screenEffect);
                composer.updateRememberedValue(screenEffectSlot);
            }
            LaunchedEffectImpl screenLaunch = (LaunchedEffectImpl) screenEffectSlot;
            // This uses the same two ordinals as the palette switch. Ordinal 1 builds a full
            // ColorScheme from the static palette plus fixed tokens; ordinal 0 calls lightScheme
            // with the ordinal 0 palette just written.
            int schemeOrdinal = ((UiState) uiState.getValue()).themeMode.ordinal();
            ColorScheme colorScheme;
            if (schemeOrdinal != 0) {
                if (schemeOrdinal != 1) {
                    Logger.noWhenBranchMatched();
                    return;
                }
                ProvidableCompositionLocal localColorScheme = SchemeDefaults.localColorScheme;
                // Reads the palette fields written in the ordinal 1 branch above, so both switches
                // must stay in step.
                colorScheme = new ColorScheme(primaryColor, StatusFlow.color(4278323973L), ColorTokens.primaryContainer,
                        ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, secondaryColor, StatusFlow.color(4278323973L),
                        ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer, ColorTokens.tertiary,
                        ColorTokens.onTertiary, ColorTokens.tertiaryContainer, ColorTokens.onTertiaryContainer,
                        backgroundColor, onPrimaryColor, surfaceColor, onPrimaryColor, ColorTokens.surfaceVariant,
                        ColorTokens.onSurfaceVariant, primaryColor, ColorTokens.inverseSurface, ColorTokens.inverseOnSurface,
                        errorColor, ColorTokens.onError, ColorTokens.errorContainer, ColorTokens.onErrorContainer,
                        tertiaryColor, ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright,
                        ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh,
                        ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow,
                        ColorTokens.surfaceContainerLowest, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim,
                        ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed,
                        ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed, ColorTokens.onSecondaryFixedVariant,
                        ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim, ColorTokens.onTertiaryFixed,
                        ColorTokens.onTertiaryFixedVariant);
            } else {
                colorScheme = SchemeDefaults.lightScheme(primaryColor, Colors.white, secondaryColor, backgroundColor, onPrimaryColor, surfaceColor, onPrimaryColor, errorColor, tertiaryColor, -71426084);
            }
            Configuration configuration = (Configuration) composer.consume(CompositionLocals.localConfiguration);
            if (((UiState) uiState.getValue()).landscapeTwoPane) {
                int screenWidthDp = configuration.screenWidthDp;
            }
            ProvidableCompositionLocal localDensity = ComposeMetrics.localDensity;
            Density densityHolder = (Density) composer.consume(localDensity);
            float density = densityHolder.getDensity();
            // The font scale is the system scale times the appearance factor, for example 1.0 ×
            // 1.15 gives 1.15, while the density itself is kept. The scaffold content sees this
            // through the density local.
            float fontScale = densityHolder.getFontScale() * ((UiState) uiState.getValue()).appearance.factor;
            // The scaffold content receives the chosen scheme, the animatable, the view model and
            // the expanded, active and UI states.
            IllegalStateHelper.provideLocal(localDensity.provides(new DensityImpl(density, fontScale)), IllegalStateHelper.composableLambda(-1854323185, new ScaffoldContent(colorScheme, progress, viewModel, expandedState, activeState, uiState, 1), composer), composer, 56);
            // The notice dialog is emitted after the scaffold, inside its own replace group, only
            // while noticeVisible is true.
            if ((Boolean) noticeVisible.getValue()) {
                composer.startReplaceGroup(-1112077542);
                long dialogColor = Colors.white;
                ContainerColor dialogProperties = new ContainerColor(dialogColor);
                boolean dismissChanged = composer.changed(noticeVisible) | composer.changedInstance(viewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == emptyMarker) {
                    // The dismiss block captures the view model and the same noticeVisible flag
                    // that shows the dialog.
                    dismissSlot = new ReleaseNotesDismiss(viewModel, noticeVisible, 29);
                    composer.updateRememberedValue(dismissSlot);
                }
                StateFactory.alertDialog((Function0) dismissSlot, null, 0L, dialogProperties, ScreenLabels.noticeDialogTitle, ScreenLabels.noticeDialogText, IllegalStateHelper.composableLambda(232098017, new DialogButton(viewModel, noticeVisible), composer), null, null, composer, 1794048, 390);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1111217261);
                composer.endGroup(false);
            }
            // The update result dialog follows the UI state's showUpdateResult flag. Its title,
            // text and both button slots are lambdas that capture uiState.
            if (((UiState) uiState.getValue()).showUpdateResult) {
                composer.startReplaceGroup(-1111134646);
                long dialogColor = Colors.white;
                ContainerColor dialogProperties = new ContainerColor(dialogColor);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissSlot = composer.rememberedValue();
                if (viewModelChanged || dismissSlot == emptyMarker) {
                    dismissSlot = new RememberBlock(viewModel, 7);
                    composer.updateRememberedValue(dismissSlot);
                }
                StateFactory.alertDialog((Function0) dismissSlot, null, 0L, dialogProperties, IllegalStateHelper.composableLambda(-1495898872, new UpdateResultText(uiState, 5), composer), IllegalStateHelper.composableLambda(298286473, new UpdateResultText(uiState, 6), composer), IllegalStateHelper.composableLambda(2092471818, new DialogButton(viewModel, uiState, 1), composer), IllegalStateHelper.composableLambda(-408310133, new DialogButton(viewModel, uiState, 2), composer), null, composer, 14376960, 262);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1109797709);
                composer.endGroup(false);
            }
            // resolvedViewModel records whichever view model the body used, so the restart block
            // reruns with that instance.
            resolvedViewModel = viewModel;
        } else {
            composer.skipToGroupEnd();
            // On a skip, the argument is passed through to the restart block as given.
            resolvedViewModel = vm;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new ScreenRestart(resolvedViewModel, openChat, onChatOpened, changed, 6);
        }
    }
}
