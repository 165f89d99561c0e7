/*
 * Resolves typefaces for font requests through an in-memory cache. resolveTypeface adjusts the
 * weight by the platform setting and passes a request to loadCachedTypeface. That method returns a
 * cacheable hit, otherwise loads default or generic families from the factory and stores cacheable
 * results. The cache lock is held for the lookup and the store but not while loading, so two
 * threads may load the same request, and the first store is kept. A loading failure, including an
 * unsupported family type, surfaces as IllegalStateException with the message "Could not load
 * font".
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import android.graphics.Typeface;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;

public final class TypefaceLoader implements FontResolver {
    public final PlatformResolveInterceptor platform;
    public final SlideAnimator memoryCache;
    public final SessionFlow typefaceFactory;

    public TypefaceLoader(PlatformFontLoader resourceLoader, PlatformResolveInterceptor fontSettings) {
        // The cache comes from a static instance, so every loader shares the same cache.
        SlideAnimator sharedCache = SharedTypefaceCache.instance;
        CoroutineContext scopeContext = FontScopeHolder.context;
        CoroutineContext dispatcher = Dispatchers.getDefault();
        // the scope built here is not kept
        CoroutineScopeKt.createScope(ContextUtils.combine(scopeContext, dispatcher).plus(EmptyCoroutineContext.INSTANCE).plus(new SupervisorJobImpl(null)));
        SessionFlow sessionFlow = new SessionFlow(18);
        this.platform = fontSettings;
        this.memoryCache = sharedCache;
        this.typefaceFactory = sessionFlow;
        new ActionLambda(18, this);
    }

    public final TypefaceResult loadCachedTypeface(TypefaceRequest request) {
        SlideAnimator memoryCache = this.memoryCache;
        synchronized ((GestureAwareBase) memoryCache.lock) {
            TypefaceResult cached = (TypefaceResult) ((TypefaceCache) memoryCache.cache).get(request);
            if (cached != null) {
                // A cacheable hit returns at once; a non-cacheable entry is evicted and reloaded,
                // and the size counter drops only when an entry was actually removed.
                if (cached.cacheable) {
                    return cached;
                }
                TypefaceCache typefaceCache = (TypefaceCache) memoryCache.cache;
                TypefaceResult removed;
                synchronized (typefaceCache.lock) {
                    removed = (TypefaceResult) typefaceCache.store.entries.remove(request);
                    if (removed != null) {
                        typefaceCache.size--;
                    }
                }
            }
        }
        TypefaceResult result;
        try {
            FontFamily family = request.family;
            GestureAwareBase factory = (GestureAwareBase) this.typefaceFactory.factory;
            int style = request.style;
            WeightValue weight = request.weight;
            result = null;
            resolve: {
                Typeface typeface;
                // Null and DefaultFontFamily take the factory's default path, GenericFontFamily
                // goes through loadGeneric, and any other family leaves result null, which leads
                // to the exception below.
                if (family != null && !(family instanceof DefaultFontFamily)) {
                    if (!(family instanceof GenericFontFamily)) {
                        break resolve;
                    }
                    typeface = factory.loadGeneric((GenericFontFamily) family, weight, style);
                } else {
                    // Mode 11 selects legacyTypeface; every other mode uses platformTypeface.
                    switch (factory.mode) {
                        case 11:
                            typeface = GestureAwareBase.legacyTypeface(null, weight, style);
                            break;
                        default:
                            typeface = GestureAwareBase.platformTypeface(null, weight, style);
                            break;
                    }
                }
                result = new TypefaceResult(typeface);
            }
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // This also catches the null-result exception above, so that case reaches the caller
            // wrapped in a second IllegalStateException with the same message.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((GestureAwareBase) memoryCache.lock) {
            // Stores only if no entry appeared while loading and the result is cacheable, so an
            // entry added by another thread is not overwritten.
            if (((TypefaceCache) memoryCache.cache).get(request) == null && result.cacheable) {
                ((TypefaceCache) memoryCache.cache).put(request, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolveTypeface(FontFamily family, WeightValue weight, int style, int option) {
        int adjustment = this.platform.weightAdjustment;
        WeightValue adjustedWeight;
        // Values 0 and Integer.MAX_VALUE both mean no adjustment; otherwise the sum is clamped to
        // 1..1000, e.g. 700 + 300 gives 1000 and 400 − 500 gives 1.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            int clamped = RangesKt.coerceIn(weight.weight + adjustment, 1, 1000);
            adjustedWeight = new WeightValue(clamped);
        } else {
            adjustedWeight = weight;
        }
        return loadCachedTypeface(new TypefaceRequest(family, adjustedWeight, style, option, null));
    }
}
