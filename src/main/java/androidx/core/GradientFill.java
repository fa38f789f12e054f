/*
 * Holds the settings of a gradient fill as final fields: fill type, colors, stops, start and end
 * points, name and hidden flag. From these it creates a GradientFillContent for a given animation
 * context and layer.
 */
package androidx.core;

import android.graphics.Path;

public class GradientFill implements ContentFactory
{
    public final int index;
    public final Path.FillType fillType;
    public final GradientColors colors;
    public final GradientStops stops;
    public final GradientPoint startPoint;
    public final GradientPoint endPoint;
    public final String name;
    public final boolean hidden;
    
    // The two Angle values are accepted but not kept.
    public GradientFill(final String name, final int nv, final Path.FillType fillType, final GradientColors colors, final GradientStops stops, final GradientPoint startPoint, final GradientPoint endPoint, final Angle from, final Angle angle, final boolean hidden) {
        // The nv argument is stored as index.
        this.index = nv;
        this.fillType = fillType;
        this.colors = colors;
        this.stops = stops;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }
    
    @Override
    public NamedNode createContent(final AnimationContext lottieDrawable, final Layer baseLayer) {
        // Each call builds a new content object that takes this fill as its source of settings.
        return new GradientFillContent(lottieDrawable, baseLayer, this);
    }

}
