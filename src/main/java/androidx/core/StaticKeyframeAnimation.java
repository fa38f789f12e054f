/*
 * Holds one fixed value with an empty keyframe list, so each read passes that value as both start
 * and end to the value callback.
 */
package androidx.core;

import androidx.annotation.Nullable;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends h6<K, A> {
   public final A value;

   public StaticKeyframeAnimation(ou0<A> valueCallback,
		   @Nullable
		   final A staticValue) {
      super(Collections.emptyList());
      this.wwwww = valueCallback;
      this.value = staticValue;
   }

   @Override
   public void wwwwwww() {
      if(this.wwwww != null) {
         super.wwwwwww();
      }
   }

   @Override
   public A wwwww() {
      return this.wwwww.w(0.0F, 0.0F, this.value, this.value, this.wwww, this.wwww, this.wwww);
   }

   @Override
   public float ww() {
      return 1.0F;
   }

   /**
    * Only records progress; the stored progress is handed to the callback on the next read.
    */
   @Override
   public void wwwwwwww(final float progress) {
      this.wwww = progress;
   }

   @Override
   public A wwwwww(final zp0<K> keyframe, final float currentProgress) {
      return this.wwwww();
   }
}
