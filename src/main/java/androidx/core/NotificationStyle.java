/*
 * Base class for notification styles tied to a single NotificationCompat builder. Subclasses must
 * implement apply. The template name and the two custom-view hooks default to null, meaning the
 * style adds nothing there. setBuilder keeps the link between style and builder pointing both
 * ways.
 */
package androidx.core;

import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.app.NotificationCompat$Builder;

public abstract class NotificationStyle {

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public NotificationCompat$Builder builder;

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public abstract void apply(LibraryGroupScoped version);

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public String getCompatTemplate() {
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public void addTemplateExtras(@NonNull Bundle extras) {
    // The compat template extra is written only when a subclass returns a template name, so the
    // base class leaves the bundle untouched.
    String compatTemplate = getCompatTemplate();
    if (compatTemplate != null) {
      extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", compatTemplate);
    }
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public RemoteViews makeContentView(LibraryGroupScoped version) {
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public RemoteViews makeBigContentView(LibraryGroupScoped version) {
    return null;
  }

  public void setBuilder(@Nullable NotificationCompat$Builder builder) {
    // The identity check ends the recursion. After builder.mStyle is set to this, the nested call
    // finds this.builder already equal and returns. Passing null clears only this side of the
    // link.
    if (this.builder != builder) {
      this.builder = builder;
      if (builder != null && builder.mStyle != this) {
        builder.mStyle = this;
        setBuilder(builder);
      }
    }
  }
}
