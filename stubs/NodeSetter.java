package unnamed;

/** Stand-in for a ComposeUiNode setter, (node, value), under the name SoundEffectLambda gives it. */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
