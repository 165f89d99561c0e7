/*
 * Wraps a StateDelegate, forwarding key lookups and provider registration to it, while lazily
 * creating and caching a LifecycleRegistry and a SlideAnimator built over a
 * SavedStateRegistryImpl. The constructor restores that controller from a Bundle stored under the
 * saved-state registry key, if one exists, then registers a StateSupplier under the same key with
 * the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements StateStore, RegistryHolder {
   public final StateDelegate delegate;
   public LifecycleRegistry lifecycleRegistry;
   public SlideAnimator savedStateRegistryController;

   public SavedStateOwner(StateDelegate delegate) {
      this.delegate = delegate;
      // A missing or non-Bundle value leaves bundle null, which defers creating the controller to
      // getSavedStateRegistryController.
      Object saved = delegate.getValue("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (saved instanceof Bundle) {
         bundle = (Bundle)saved;
      } else {
         bundle = null;
      }

      // Restore the controller right away when saved state is already present
      if (bundle != null && this.savedStateRegistryController == null) {
         SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new StateSupplier(29, this));
         final SlideAnimator controller = new SlideAnimator(registry);
         this.savedStateRegistryController = controller;
         controller.restoreState(bundle);
      }

      // This runs whether or not a Bundle was found, using the same key that was read above.
      delegate.registerProvider("androidx.savedstate.SavedStateRegistry", new StateSupplier(28, this));
   }

   @Override
   public ProviderHandle registerProvider(String key, Function0 factory) {
      return this.delegate.registerProvider(key, factory);
   }

   @Override
   public SlideAnimator getSavedStateRegistryController() {
      SlideAnimator controller = this.savedStateRegistryController;
      // The first call without a constructor-restored controller builds one and restores it from
      // null; later calls reuse the cached controller.
      if (controller == null) {
         SavedStateRegistryImpl registry = new SavedStateRegistryImpl(this, new StateSupplier(29, this));
         controller = new SlideAnimator(registry);
         this.savedStateRegistryController = controller;
         controller.restoreState(null);
      }

      // Returns the controller's registry field, cast, not the controller itself.
      return (SlideAnimator)controller.registry;
   }

   @Override
   public boolean contains(Object key) {
      return this.delegate.contains(key);
   }

   @Override
   public Map getValues() {
      return this.delegate.getValues();
   }

   @Override
   public Object getValue(String key) {
      return this.delegate.getValue(key);
   }

   @Override
   public LifecycleRegistry getLifecycleRegistry() {
      LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
      // Created on first request and cached, so every caller receives the same instance.
      if (lifecycleRegistry == null) {
         lifecycleRegistry = new LifecycleRegistry(this, false);
         this.lifecycleRegistry = lifecycleRegistry;
      }

      return lifecycleRegistry;
   }
}
