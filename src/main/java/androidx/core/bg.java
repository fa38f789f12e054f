package androidx.core;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public final class bg {
    /**
     * Set once by the constructor: one swatch per distinct color, or one per surviving box.
     */
    public final List<q91.wwww> www;
    /**
     * Orders boxes by descending volume, so poll() always returns the box spanning the most color
     * space; volumes are at most 32768, so the subtraction cannot overflow.
     */
    public static final Comparator<ww> wwwwww = new Comparator<ww>() {
        @Override
        public int compare(ww colorBox, ww colorBox2) {
            return colorBox2.ww() - colorBox.ww();
        }
    };
    /**
     * Surviving 15-bit colors in ascending order; each box is an inclusive index range of this
     * array, and splitting reorders a box's range in place.
     */
    public final int[] w;
    /**
     * Histogram indexed by 15-bit color; a zeroed entry drops that color from w and from every
     * population sum.
     */
    public final int[] ww;
    /**
     * Scratch array reused for every color: ig.w fills it and the filters then receive it.
     */
    public final float[] wwwww = new float[3];
    public final q91.www[] wwww;

    public bg(int[] pixels, int maxColors, q91.www[] filters) {
        wwww = filters;
        ww = new int[32768];
        int index = 0;
        // Quantize every pixel to 5 bits per channel and count it in the histogram
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = www(Color.red(pixel), 8, 5);
            int green = www(Color.green(pixel), 8, 5);
            // Example: pixel (255,128,0) gives red 31, green 16, blue 0, so the index is 31<<10 |
            // 16<<5 = 32256.
            int quantized = www(Color.blue(pixel), 8, 5) | (red << 10 | green << 5);
            // The caller's pixel array is overwritten with the quantized indices.
            pixels[i] = quantized;
            ww[quantized] = ww[quantized] + 1;
        }
        int distinctColorCount = 0;
        for (int color = 0; color < 32768; color++) {
            if (ww[color] > 0) {
                int rgb = w(color >> 10 & 0x1f, color >> 5 & 0x1f, color & 0x1f);
                ThreadLocal tempArray = ig.w;
                ig.w(Color.red(rgb), Color.green(rgb), Color.blue(rgb), wwwww);
                // The filters see the color expanded back to 8 bits per channel, so they judge the
                // quantized color, not the original pixel.
                if (wwww(rgb, wwwww)) {
                    ww[color] = 0;
                }
            }
            if (ww[color] > 0) {
                distinctColorCount++;
            }
        }
        w = new int[distinctColorCount];
        int colorIndex = 0;
        for (int color = 0; color < 32768; color++) {
            if (ww[color] > 0) {
                w[colorIndex] = color;
                colorIndex++;
            }
        }
        if (distinctColorCount > maxColors) {
            // Split boxes along their longest dimension until there are enough of them
            PriorityQueue<ww> queue = new PriorityQueue<>(maxColors, wwwwww);
            queue.offer(new ww(0, w.length - 1));
            // The loop ends at maxColors boxes or when the largest box holds one color; a
            // multi-color box has volume of at least 2, so every box left in the queue then has
            // one color.
            while (queue.size() < maxColors) {
                ww box = queue.poll();
                if (box == null) {
                    break;
                }
                int upper = box.ww;
                int lower = box.w;
                int colorCount = upper + 1 - lower;
                if (colorCount <= 1) {
                    break;
                }
                if (colorCount <= 1) {
                    throw new IllegalStateException("Can not split a box with only 1 color");
                }
                int redLength = box.wwwww - box.wwww;
                int greenLength = box.wwwwwww - box.wwwwww;
                int blueLength = box.wwwwwwwww - box.wwwwwwww;
                int dimension;
                // On ties, red is preferred over green and green over blue; -3 leaves the encoding
                // as is, because red already occupies the top bits.
                if (redLength >= greenLength && redLength >= blueLength) {
                    dimension = -3;
                } else if (greenLength >= redLength && greenLength >= blueLength) {
                    dimension = -2;
                } else {
                    dimension = -1;
                }
                int[] colors = w;
                int[] histogram = ww;
                // The swap, sort, swap-back sequence sorts this range mainly by the chosen
                // component and then restores the normal encoding.
                ww(colors, dimension, lower, upper);
                Arrays.sort(colors, box.w, box.ww + 1);
                ww(colors, dimension, box.w, box.ww);
                // The split falls where the running pixel count first reaches half the box
                // population.
                int midPoint = box.www / 2;
                int i = box.w;
                int count = 0;
                int splitPoint;
                while (true) {
                    int last = box.ww;
                    if (i > last) {
                        splitPoint = box.w;
                        break;
                    }
                    count += histogram[colors[i]];
                    if (count >= midPoint) {
                        last--;
                        // Capping at upper-1 leaves the new box at least one color. Example:
                        // indices 0..3 with counts 5,1,1,1 give population 8 and midPoint 4; at
                        // i=0 the count is 5, so splitPoint=min(2,0)=0, giving boxes 0..0 and
                        // 1..3.
                        splitPoint = Math.min(last, i);
                        break;
                    }
                    i++;
                }
                ww newBox = new ww(splitPoint + 1, box.ww);
                // The box was removed by poll(), so its bounds can change safely; w() recomputes
                // them before it is offered again with its new priority.
                box.ww = splitPoint;
                box.w();
                queue.offer(newBox);
                queue.offer(box);
            }
            ArrayList<q91.wwww> list = new ArrayList<>(queue.size());
            for (ww box : queue) {
                int[] colors = w;
                int[] histogram = ww;
                int redSum = 0;
                int population = 0;
                int greenSum = 0;
                int blueSum = 0;
                for (int i = box.w; i <= box.ww; i++) {
                    int color = colors[i];
                    int colorPopulation = histogram[color];
                    population += colorPopulation;
                    redSum += (color >> 10 & 0x1f) * colorPopulation;
                    greenSum += (color >> 5 & 0x1f) * colorPopulation;
                    blueSum += colorPopulation * (color & 0x1f);
                }
                // Every listed color has a positive count, so population is never zero here.
                float total = population;
                int averageRed = Math.round(redSum / total);
                int averageGreen = Math.round(greenSum / total);
                int averageBlue = Math.round(blueSum / total);
                // The rounded 5-bit averages are expanded back to 8 bits per channel.
                q91.wwww swatch = new q91.wwww(w(averageRed, averageGreen, averageBlue), population);
                // The averaged swatch passes through the filters again; rejected swatches are
                // dropped, so the list can be shorter than maxColors.
                if (!wwww(swatch.wwww, swatch.ww())) {
                    list.add(swatch);
                }
            }
            www = list;
            return;
        }
        // No reduction is needed: colors come out in ascending index order with their raw pixel
        // counts and were already filtered in the histogram pass.
        www = new ArrayList<>();
        for (; index < distinctColorCount; index++) {
            int color = w[index];
            www.add(new q91.wwww(w(color >> 10 & 0x1f, color >> 5 & 0x1f, color & 0x1f), ww[color]));
        }
    }

    public static int w(int red, int green, int blue) {
        // Example: 5-bit components (31,16,0) become Color.rgb(248,128,0).
        return Color.rgb(www(red, 5, 8), www(green, 5, 8), www(blue, 5, 8));
    }

    // Reorders the components so the chosen one is the most significant; a second call restores the order
    public static void ww(int[] colors, int dimension, int lower, int upper) {
        // Each swap is its own inverse. For -1, blue moves into the top bits and red into the low
        // bits; for -2, green goes on top and red moves to the middle.
        if (dimension != -2) {
            if (dimension == -1) {
                for (; lower <= upper; lower++) {
                    int color = colors[lower];
                    colors[lower] = color >> 10 & 0x1f | ((color & 0x1f) << 10 | (color >> 5 & 0x1f) << 5);
                }
            }
        } else {
            for (; lower <= upper; lower++) {
                int color = colors[lower];
                colors[lower] = color & 0x1f | ((color >> 5 & 0x1f) << 10 | (color >> 10 & 0x1f) << 5);
            }
        }
    }

    /**
     * Returns true (reject) as soon as any filter returns false; with null or empty filters every
     * color is kept.
     */
    public final boolean wwww(int rgb, float[] hsl) {
        q91.www[] filters = wwww;
        if (filters != null && filters.length > 0) {
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                if (!wwww[i].w(rgb, hsl)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rescales a color component from one bit width to another
    public static int www(int value, int currentWidth, int targetWidth) {
        // The value is shifted and then masked to the target width. Examples: www(200,8,5)=25 and
        // www(25,5,8)=200.
        return (targetWidth > currentWidth ? value << targetWidth - currentWidth : value >> currentWidth - targetWidth) & (1 << targetWidth) - 1;
    }

    /**
     * A box spans the inclusive index range w..ww of the outer color list; it stores the
     * population www and the min and max of each channel (wwww/wwwww red, wwwwww/wwwwwww green,
     * wwwwwwww/wwwwwwwww blue).
     */
    public class ww {
        public int www;
        public int wwww;
        public int wwwww;
        public int wwwwww;
        public int wwwwwww;
        public int wwwwwwww;
        public int wwwwwwwww;
        public int w;
        public int ww;

        public ww(int lowerIndex, int upperIndex) {
            ww.this.w = lowerIndex;
            ww.this.ww = upperIndex;
            // Bounds are computed at once, because the queue comparator reads them as soon as the
            // box is offered.
            ww.this.w();
        }

        /**
         * Must run again whenever w or ww changes; it reads the outer arrays, so the color list
         * must already be filled.
         */
        public final void w() {
            int minRed = Integer.MAX_VALUE;
            int maxRed = Integer.MIN_VALUE;
            int minGreen = Integer.MAX_VALUE;
            int maxGreen = Integer.MIN_VALUE;
            int minBlue = Integer.MAX_VALUE;
            int maxBlue = Integer.MIN_VALUE;
            int population = 0;
            int[] colors = bg.this.w;
            int[] histogram = bg.this.ww;
            for (int i = this.w; i <= this.ww; ++i) {
                int color = colors[i];
                int colorPopulation = histogram[color];
                int red = (color >> 10) & 0x1f;
                int green = (color >> 5) & 0x1f;
                int blue = color & 0x1f;
                population += colorPopulation;
                if (red > maxRed) {
                    maxRed = red;
                }
                if (red < minRed) {
                    minRed = red;
                }
                if (green > maxGreen) {
                    maxGreen = green;
                }
                if (green < minGreen) {
                    minGreen = green;
                }
                if (blue > maxBlue) {
                    maxBlue = blue;
                }
                if (blue < minBlue) {
                    minBlue = blue;
                }
            }
            this.www = population;
            this.wwww = minRed;
            this.wwwww = maxRed;
            this.wwwwww = minGreen;
            this.wwwwwww = maxGreen;
            this.wwwwwwww = minBlue;
            this.wwwwwwwww = maxBlue;
        }

        public final int ww() {
            // Counts the 5-bit grid cells the box covers. Example: red 3..5, green 0..0 and blue
            // 10..11 give 3*1*2=6.
            return (this.wwwww - this.wwww + 1) * (this.wwwwwww - this.wwwwww + 1) * (this.wwwwwwwww - this.wwwwwwww + 1);
        }
    }
}
