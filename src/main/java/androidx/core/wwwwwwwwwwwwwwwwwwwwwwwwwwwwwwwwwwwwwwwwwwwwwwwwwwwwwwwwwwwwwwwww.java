/*
 * Declares the view fields of a data-binding class for a form layout made of fifteen EditText
 * fields and one TextView. A subclass resolves the views from the inflated layout and hands them
 * to the constructor, which stores each one once in a final field.
 */
package androidx.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends ViewDataBinding {
  @NonNull
  public final EditText actor;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText classa;

  @NonNull
  public final EditText classb;

  @NonNull
  public final EditText director;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText groupTitle;

  @NonNull
  public final EditText latest;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pic;

  @NonNull
  public final EditText position;

  @NonNull
  public final EditText score;

  @NonNull
  public final EditText tab;

  @NonNull
  public final TextView tvset;

  @NonNull
  public final EditText updateTime;

  @NonNull
  public final EditText year;

  /**
   * Parameters come in alphabetical field order, not layout order, so a caller must pass views in
   * exactly this sequence. Fifteen of them share the EditText type, so a swapped argument still
   * compiles and binds the wrong field.
   */
  public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actor, EditText area, EditText classa, EditText classb, EditText director,
      EditText etId, EditText groupTitle, EditText latest, EditText name, EditText pic,
      EditText position, EditText score, EditText tab, TextView tvset, EditText updateTime,
      EditText year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actor = actor;
    this.area = area;
    this.classa = classa;
    this.classb = classb;
    this.director = director;
    this.etId = etId;
    this.groupTitle = groupTitle;
    this.latest = latest;
    this.name = name;
    this.pic = pic;
    this.position = position;
    this.score = score;
    this.tab = tab;
    this.tvset = tvset;
    this.updateTime = updateTime;
    this.year = year;
  }
}
