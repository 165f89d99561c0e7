/*
 * A two-argument callback whose kind selects between two behaviours that share the captured
 * target. Kind 0 plays a focus-navigation sound effect on the target, which is a
 * SoundEffectPlayer. Any other kind emits a composable layout node that hosts the target as its
 * content. Each call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.view.SoundEffectConstants;
import kotlin.Unit;

public final class SoundEffectLambda implements Function2 {
    public final int kind;
    public final Object target;

    public SoundEffectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                int direction = ((FocusDirection) obj).value;
                boolean repeat = (Boolean) obj2;
                // A direction with no mapping yields null, and then no sound is played.
                Integer mapped = KeyCodeMapper.mapDirection(direction);
                if (mapped != null) {
                    int focusDirection = mapped;
                    // From Android S onward, AudioFocusHelper picks the sound and also receives
                    // the repeat flag. Older versions ask SoundEffectConstants for the direction's
                    // sound and ignore the repeat flag.
                    int effect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? AudioFocusHelper.INSTANCE.soundEffectFor(focusDirection, repeat)
                            : SoundEffectConstants.getContantForFocusDirection(focusDirection);
                    ((SoundEffectPlayer) target).playSoundEffect(effect);
                }
                return unit;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                int changed = ((Number) obj2).intValue();
                // The low bits of changed decide whether this group must run. When it may be
                // skipped, the composer jumps to the group end without touching the node.
                if (composeScope.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = RuntimeChecks.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 10);
                    Function2 content = (Function2) target;
                    MeasurePolicy measurePolicy = RememberUtils.boxMeasurePolicy(SharedKeys.DEFAULT_ALIGNMENT, false);
                    int keyHash = ArrayUtil.compositeKeyHash(composeScope);
                    CompositionLocalMap locals = composeScope.currentLocals();
                    Modifier materialized = ComposeSupport.materializeModifier(composeScope, modifier);
                    composeScope.startReusableNode();
                    // A new node is created while the composer is inserting; on recomposition the
                    // existing node is reused.
                    if (composeScope.inserting) {
                        composeScope.createNode();
                    } else {
                        composeScope.useNode();
                    }
                    WindowInsetsBase.updateNode(SharedKeys.SET_MEASURE_POLICY, composeScope, measurePolicy);
                    WindowInsetsBase.updateNode(SharedKeys.SET_LOCALS, composeScope, locals);
                    Function2 setKeyHash = SharedKeys.SET_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged node is not updated again.
                    if (composeScope.inserting || !RuntimeChecks.areEqual(composeScope.rememberedValue(), keyHash)) {
                        BuilderUtil.applyKeyHash(keyHash, composeScope, keyHash, setKeyHash);
                    }
                    WindowInsetsBase.updateNode(SharedKeys.SET_MODIFIER, composeScope, materialized);
                    // The content is composed inside the node with 0 as its changed flags, before
                    // endNode closes the node.
                    content.invoke(composeScope, 0);
                    composeScope.endNode(true);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
