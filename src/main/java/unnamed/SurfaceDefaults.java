/*
 * Surface picks a content colour for the given background from the colour scheme, provides it and
 * the elevation local to its children, and renders through SurfaceBody. surfaceModifier chains a
 * shadow, an optional border, the background and a clip for a shape, and surfaceColorAtElevation
 * blends the scheme's tint into the surface colour according to elevation.
 */
package unnamed;

public abstract class SurfaceDefaults {

    /**
     * Composition local for the elevation seen by nested surfaces, with its default from
     * DefaultElevationFactory.
     */
    public static final LocalKey elevationLocal;

    static {
        DefaultElevationFactory factory = new DefaultElevationFactory(0);
        elevationLocal = new LocalKey(factory, 0);
    }

    public static final void Surface(UiModifier modifier, OutlineShape shape, long color, float elevation, ContentLambda content, Composer composer, int changed, int defaults) {
        // Bit 2 of defaults means no shape was supplied, which gives the rectangle; bit 0x20 later
        // zeroes the shadow elevation.
        OutlineShape surfaceShape = (defaults & 2) != 0 ? UiElements.rectangle : shape;
        composer.startReplaceGroup(89374938);
        Palette palette = (Palette) composer.consume(ColorSchemeLocals.colorScheme);
        long primary = palette.primary;
        // Starts as onTertiaryFixed, which is kept only when the colour matches tertiaryFixed or
        // tertiaryFixedDim; every other path below reassigns it.
        long contentColor = palette.onTertiaryFixed;
        long onSecondaryFixed = palette.onSecondaryFixed;
        long onPrimaryFixed = palette.onPrimaryFixed;
        long onSurface = palette.onSurface;
        // Checks run in order and the first matching role wins, so if two roles share a value the
        // earlier pairing is used; for example, a colour equal to secondary gets onSecondary.
        if (LongEquality.same(color, primary)) {
            contentColor = palette.onPrimary;
        } else if (LongEquality.same(color, palette.secondary)) {
            contentColor = palette.onSecondary;
        } else if (LongEquality.same(color, palette.tertiary)) {
            contentColor = palette.onTertiary;
        } else if (LongEquality.same(color, palette.background)) {
            contentColor = palette.onBackground;
        } else if (LongEquality.same(color, palette.error)) {
            contentColor = palette.onError;
        } else if (LongEquality.same(color, palette.primaryContainer)) {
            contentColor = palette.onPrimaryContainer;
        } else if (LongEquality.same(color, palette.secondaryContainer)) {
            contentColor = palette.onSecondaryContainer;
        } else if (LongEquality.same(color, palette.tertiaryContainer)) {
            contentColor = palette.onTertiaryContainer;
        } else if (LongEquality.same(color, palette.errorContainer)) {
            contentColor = palette.onErrorContainer;
        } else if (LongEquality.same(color, palette.inverseSurface)) {
            contentColor = palette.inverseOnSurface;
        } else if (!LongEquality.same(color, palette.surface)) {
            if (LongEquality.same(color, palette.surfaceVariant)) {
                contentColor = palette.onSurfaceVariant;
            } else if (!LongEquality.same(color, palette.surfaceBright) && !LongEquality.same(color, palette.surfaceContainer)
                    && !LongEquality.same(color, palette.surfaceContainerHigh) && !LongEquality.same(color, palette.surfaceContainerHighest)
                    && !LongEquality.same(color, palette.surfaceContainerLow) && !LongEquality.same(color, palette.surfaceContainerLowest)
                    && !LongEquality.same(color, palette.surfaceDim)) {
                if (LongEquality.same(color, palette.primaryFixed) || LongEquality.same(color, palette.primaryFixedDim)) {
                    contentColor = onPrimaryFixed;
                } else if (LongEquality.same(color, palette.secondaryFixed) || LongEquality.same(color, palette.secondaryFixedDim)) {
                    contentColor = onSecondaryFixed;
                } else if (!LongEquality.same(color, palette.tertiaryFixed) && !LongEquality.same(color, palette.tertiaryFixedDim)) {
                    // A colour that matches no role becomes unspecified and is resolved just
                    // below.
                    contentColor = ColorValue.UNSPECIFIED;
                }
            } else {
                contentColor = onSurface;
            }
        } else {
            contentColor = onSurface;
        }
        // An unspecified colour falls back to the ambient content colour
        long resolvedColor = contentColor == ColorValue.UNSPECIFIED ? ((ColorValue) composer.consume(ContentColorLocals.contentColor)).value : contentColor;
        composer.endGroup(false);
        float shadowElevation = (defaults & 0x20) != 0 ? 0.0F : elevation;
        LocalBinding[] bindings = new LocalBinding[2];
        LocalKey elevationLocal = SurfaceDefaults.elevationLocal;
        // Children receive the enclosing elevation unchanged because the addend is 0, so the
        // elevation argument only sets the shadow.
        float totalElevation = ((Dimension) composer.consume(elevationLocal)).value + 0.0F;
        bindings[0] = ContentColorLocals.contentColor.provides(new ColorValue(resolvedColor));
        bindings[1] = elevationLocal.provides(new Dimension(totalElevation));
        // The two bindings take effect for the SurfaceBody lambda, which also receives the
        // original background colour and the shadow elevation.
        ComposeHelpers.provideLocals(bindings, ComposeHelpers.lambda(421772006, new SurfaceBody(modifier, surfaceShape, color, totalElevation, null, shadowElevation, content), composer), composer, 56);
    }

    public static final UiModifier surfaceModifier(UiModifier modifier, OutlineShape shape, long color, BorderStroke border, float elevation) {
        UiModifier base = EmptyModifier.INSTANCE;
        long shadowColor;
        // A shadow layer is added only for positive elevation, while zero or negative elevation
        // leaves the empty modifier; the shadow sits before the border, background and clip in the
        // chain.
        UiModifier shadowed = modifier.then(elevation > 0.0F ? ComposeHelpers.shadowLayer(base, 1.0F, elevation, LayerSettings.center, shape, false, shadowColor = ShadowDefaults.defaultColor, shadowColor, 524288) : base);
        // Without a border, base stays the empty modifier and the then call adds nothing.
        if (border != null) {
            float width = border.width;
            Brush brush = border.brush;
            base = new BorderModifierNodeElement(width, brush, shape);
        }
        return LayoutSupport.clip(UiElements.background(shadowed.then(base), color, shape), shape);
    }

    public static final long surfaceColorAtElevation(long color, float elevation, Composer composer) {
        Palette palette = (Palette) composer.consume(ColorSchemeLocals.colorScheme);
        boolean tonalEnabled = (Boolean) composer.consume(ColorSchemeLocals.tonalElevationEnabled);
        long surface = palette.surface;
        // Tinting applies only when the colour is the scheme's surface and tonal elevation is
        // enabled; any other colour is returned unchanged.
        if (LongEquality.same(color, surface) && tonalEnabled) {
            if (Dimension.equal(elevation, 0.0F)) {
                return surface;
            }
            // The tint alpha is (4.5·ln(elevation+1)+2)/100, so elevation 1 gives about 0.051 and
            // elevation 3 about 0.082 of surfaceTint composited over surface.
            color = UiResources.compositeOver(ColorValue.withAlpha(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, palette.surfaceTint), surface);
        }
        return color;
    }
}
