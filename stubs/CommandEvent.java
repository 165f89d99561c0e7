package unnamed;

/** Stand-in for androidx.compose.runtime.Composer under the name DispatchAction gives it; the Compose stand-in's Composer implements it. */
public interface CommandEvent {}
