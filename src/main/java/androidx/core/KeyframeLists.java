/*
 * Builds, for each Lottie Mask in a list, the keyframe animations for its path and its opacity,
 * storing them in two lists parallel to the masks, so index i of paths and of opacities belongs to
 * mask i.
 */
package androidx.core;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class KeyframeLists {

    /**
     * Stored by reference, so masks added to it later get no entries in paths or opacities.
     */
    public final List<Mask> keyframes;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> paths;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacities;

    public KeyframeLists(List<Mask> keyframes) {
        this.keyframes = keyframes;
        // Presized to the mask count; an empty mask list gives two empty lists.
        paths = new ArrayList<>(keyframes.size());
        opacities = new ArrayList<>(keyframes.size());
        for (int i = 0; i < keyframes.size(); i++) {
            paths.add(keyframes.get(i).getMaskPath().createAnimation());
            opacities.add(keyframes.get(i).getOpacity().createAnimation());
        }
    }

}
