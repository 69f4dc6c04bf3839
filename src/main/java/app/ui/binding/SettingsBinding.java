/*
 * Binds the views of layout R.layout.a6 to typed fields so callers can reach them without their
 * own findViewById calls. A caller gets an instance through inflate, which inflates the layout and
 * may attach it to a parent before handing off, or through bind, which works on a view tree that
 * already exists. Every inflate call ends in bind, so all construction passes through one path.
 * bind looks up 94 views by resource id in a fixed sequence and builds the binding only when every
 * lookup succeeds, so each public field is non-null for the life of the object. If a view is
 * absent, bind stops at the first missing id and throws a NullPointerException naming that id. The
 * root of the tree must be a LinearLayout, because bind casts it to one and getRoot returns it
 * with that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.RenleBex.app.widget.base.BaseCls0723RelativeLayout;
import com.RenleBex.app.widget.base.BaseCls0723TextView;
import com.tsaplication.android.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, and
 * only bind calls that constructor, so the references always point into the tree that was passed
 * to bind.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout, not a child found by id. It stays
   * private and is reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine ConstraintLayout fields come from the first nine lookups in bind. The numbers in
   * their names follow the order of those lookups, so constraintLayout7 is filled from R.id.e9,
   * which is fetched after R.id.ee.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The 22 separatorView fields are typed as plain View, so bind accepts any widget class under
   * ids R.id.jq through R.id.ka and checks only that each view is present.
   */
  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final View separatorView4;

  @NonNull
  public final View separatorView5;

  @NonNull
  public final View separatorView6;

  @NonNull
  public final View separatorView7;

  @NonNull
  public final View separatorView8;

  @NonNull
  public final View separatorView9;

  @NonNull
  public final View separatorView10;

  @NonNull
  public final View separatorView11;

  @NonNull
  public final View separatorView12;

  @NonNull
  public final View separatorView13;

  @NonNull
  public final View separatorView14;

  @NonNull
  public final View separatorView15;

  @NonNull
  public final View separatorView16;

  @NonNull
  public final View separatorView17;

  @NonNull
  public final View separatorView18;

  @NonNull
  public final View separatorView19;

  @NonNull
  public final View separatorView20;

  @NonNull
  public final View separatorView21;

  @NonNull
  public final View separatorView22;

  /**
   * rowLayout1 to rowLayout21 are filled by consecutive lookups. The numbering continues with
   * rowLayout22 to rowLayout25 further down, after textView1 to textView5, because the fields
   * follow the order in which bind fetches the views.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout6;

  @NonNull
  public final LinearLayout rowLayout7;

  @NonNull
  public final LinearLayout rowLayout8;

  @NonNull
  public final LinearLayout rowLayout9;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout rowLayout11;

  @NonNull
  public final LinearLayout rowLayout12;

  @NonNull
  public final LinearLayout rowLayout13;

  @NonNull
  public final LinearLayout rowLayout14;

  @NonNull
  public final LinearLayout rowLayout15;

  @NonNull
  public final LinearLayout rowLayout16;

  @NonNull
  public final LinearLayout rowLayout17;

  @NonNull
  public final LinearLayout rowLayout18;

  @NonNull
  public final LinearLayout rowLayout19;

  @NonNull
  public final LinearLayout rowLayout20;

  @NonNull
  public final LinearLayout rowLayout21;

  /**
   * textView1 to textView5 must be BaseCls0723TextView instances found under R.id.le through
   * R.id.li. A view of another class under one of these ids fails the typed assignment in bind.
   */
  @NonNull
  public final BaseCls0723TextView textView1;

  @NonNull
  public final BaseCls0723TextView textView2;

  @NonNull
  public final BaseCls0723TextView textView3;

  @NonNull
  public final BaseCls0723TextView textView4;

  @NonNull
  public final BaseCls0723TextView textView5;

  /**
   * rowLayout23 comes from R.id.ke, which bind fetches after R.id.ll. The field numbers therefore
   * say nothing about the order of the ids.
   */
  @NonNull
  public final LinearLayout rowLayout22;

  @NonNull
  public final LinearLayout rowLayout23;

  @NonNull
  public final LinearLayout rowLayout24;

  @NonNull
  public final LinearLayout rowLayout25;

  /**
   * relativeLayout1 and relativeLayout2 are declared together, while relativeLayout3 and
   * relativeLayout4 are declared further down, each after a text view, matching the lookup
   * sequence in bind.
   */
  @NonNull
  public final BaseCls0723RelativeLayout relativeLayout1;

  @NonNull
  public final BaseCls0723RelativeLayout relativeLayout2;

  /**
   * This field is the only ImageButton in the binding. It is filled from R.id.uw.
   */
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final BaseCls0723TextView textView6;

  @NonNull
  public final BaseCls0723TextView textView7;

  @NonNull
  public final BaseCls0723RelativeLayout relativeLayout3;

  @NonNull
  public final BaseCls0723TextView textView8;

  @NonNull
  public final BaseCls0723RelativeLayout relativeLayout4;

  /**
   * switch1 to switch14 are SwitchCompat views. switch11 is filled from R.id.a47, which bind
   * checks after R.id.a4n, so if these fields are renamed or renumbered, each name must stay
   * paired with the id bind uses for it.
   */
  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final SwitchCompat switch4;

  @NonNull
  public final SwitchCompat switch5;

  @NonNull
  public final SwitchCompat switch6;

  @NonNull
  public final SwitchCompat switch7;

  @NonNull
  public final SwitchCompat switch8;

  @NonNull
  public final SwitchCompat switch9;

  @NonNull
  public final SwitchCompat switch10;

  @NonNull
  public final SwitchCompat switch11;

  @NonNull
  public final SwitchCompat switch12;

  @NonNull
  public final SwitchCompat switch13;

  @NonNull
  public final SwitchCompat switch14;

  /**
   * textView9 to textView19 are filled by the final eleven lookups in bind, from R.id.a5q to
   * R.id.a93.
   */
  @NonNull
  public final BaseCls0723TextView textView9;

  @NonNull
  public final BaseCls0723TextView textView10;

  @NonNull
  public final BaseCls0723TextView textView11;

  @NonNull
  public final BaseCls0723TextView textView12;

  @NonNull
  public final BaseCls0723TextView textView13;

  @NonNull
  public final BaseCls0723TextView textView14;

  @NonNull
  public final BaseCls0723TextView textView15;

  @NonNull
  public final BaseCls0723TextView textView16;

  @NonNull
  public final BaseCls0723TextView textView17;

  @NonNull
  public final BaseCls0723TextView textView18;

  @NonNull
  public final BaseCls0723TextView textView19;

  /**
   * Takes one argument per field, in the order the fields are declared, and stores each one
   * unchanged. Many adjacent parameters share a type, so swapping two of them still compiles. A
   * new view therefore has to be placed at the same position in the field list, this parameter
   * list, the assignments and the constructor call in bind.
   */
  private SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull View separatorView1,
      @NonNull View separatorView2, @NonNull View separatorView3, @NonNull View separatorView4,
      @NonNull View separatorView5, @NonNull View separatorView6, @NonNull View separatorView7,
      @NonNull View separatorView8, @NonNull View separatorView9, @NonNull View separatorView10,
      @NonNull View separatorView11, @NonNull View separatorView12, @NonNull View separatorView13,
      @NonNull View separatorView14, @NonNull View separatorView15, @NonNull View separatorView16,
      @NonNull View separatorView17, @NonNull View separatorView18, @NonNull View separatorView19,
      @NonNull View separatorView20, @NonNull View separatorView21, @NonNull View separatorView22,
      @NonNull LinearLayout rowLayout1, @NonNull LinearLayout rowLayout2,
      @NonNull LinearLayout rowLayout3, @NonNull LinearLayout rowLayout4,
      @NonNull LinearLayout rowLayout5, @NonNull LinearLayout rowLayout6,
      @NonNull LinearLayout rowLayout7, @NonNull LinearLayout rowLayout8,
      @NonNull LinearLayout rowLayout9, @NonNull LinearLayout rowLayout10,
      @NonNull LinearLayout rowLayout11, @NonNull LinearLayout rowLayout12,
      @NonNull LinearLayout rowLayout13, @NonNull LinearLayout rowLayout14,
      @NonNull LinearLayout rowLayout15, @NonNull LinearLayout rowLayout16,
      @NonNull LinearLayout rowLayout17, @NonNull LinearLayout rowLayout18,
      @NonNull LinearLayout rowLayout19, @NonNull LinearLayout rowLayout20,
      @NonNull LinearLayout rowLayout21, @NonNull BaseCls0723TextView textView1,
      @NonNull BaseCls0723TextView textView2, @NonNull BaseCls0723TextView textView3,
      @NonNull BaseCls0723TextView textView4, @NonNull BaseCls0723TextView textView5,
      @NonNull LinearLayout rowLayout22, @NonNull LinearLayout rowLayout23,
      @NonNull LinearLayout rowLayout24, @NonNull LinearLayout rowLayout25,
      @NonNull BaseCls0723RelativeLayout relativeLayout1,
      @NonNull BaseCls0723RelativeLayout relativeLayout2, @NonNull ImageButton imageButton,
      @NonNull BaseCls0723TextView textView6, @NonNull BaseCls0723TextView textView7,
      @NonNull BaseCls0723RelativeLayout relativeLayout3, @NonNull BaseCls0723TextView textView8,
      @NonNull BaseCls0723RelativeLayout relativeLayout4, @NonNull SwitchCompat switch1,
      @NonNull SwitchCompat switch2, @NonNull SwitchCompat switch3, @NonNull SwitchCompat switch4,
      @NonNull SwitchCompat switch5, @NonNull SwitchCompat switch6, @NonNull SwitchCompat switch7,
      @NonNull SwitchCompat switch8, @NonNull SwitchCompat switch9, @NonNull SwitchCompat switch10,
      @NonNull SwitchCompat switch11, @NonNull SwitchCompat switch12,
      @NonNull SwitchCompat switch13, @NonNull SwitchCompat switch14,
      @NonNull BaseCls0723TextView textView9, @NonNull BaseCls0723TextView textView10,
      @NonNull BaseCls0723TextView textView11, @NonNull BaseCls0723TextView textView12,
      @NonNull BaseCls0723TextView textView13, @NonNull BaseCls0723TextView textView14,
      @NonNull BaseCls0723TextView textView15, @NonNull BaseCls0723TextView textView16,
      @NonNull BaseCls0723TextView textView17, @NonNull BaseCls0723TextView textView18,
      @NonNull BaseCls0723TextView textView19) {
    // The constructor checks none of its arguments. The @NonNull promise on every field holds only
    // because bind rejects each null result before it reaches this point.
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.separatorView5 = separatorView5;
    this.separatorView6 = separatorView6;
    this.separatorView7 = separatorView7;
    this.separatorView8 = separatorView8;
    this.separatorView9 = separatorView9;
    this.separatorView10 = separatorView10;
    this.separatorView11 = separatorView11;
    this.separatorView12 = separatorView12;
    this.separatorView13 = separatorView13;
    this.separatorView14 = separatorView14;
    this.separatorView15 = separatorView15;
    this.separatorView16 = separatorView16;
    this.separatorView17 = separatorView17;
    this.separatorView18 = separatorView18;
    this.separatorView19 = separatorView19;
    this.separatorView20 = separatorView20;
    this.separatorView21 = separatorView21;
    this.separatorView22 = separatorView22;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.imageButton = imageButton;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.relativeLayout3 = relativeLayout3;
    this.textView8 = textView8;
    this.relativeLayout4 = relativeLayout4;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.switch9 = switch9;
    this.switch10 = switch10;
    this.switch11 = switch11;
    this.switch12 = switch12;
    this.switch13 = switch13;
    this.switch14 = switch14;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater creates no layout params for
   * the root from any container. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid here because attachToParent is false. With true, the
    // three-argument form would call addView on that null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is non-null, it supplies layout
   * params even if the view is not attached.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that suit the parent's type, but
    // always with attachToRoot false. With true, LayoutInflater returns the parent instead of the
    // new view, and bind would then run on the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.a6, parent, false);
    // Attaching manually keeps the newly inflated view in hand for bind. addView appends the root
    // as the parent's last child. A null parent combined with true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing, the root is already a child
    // of parent at the moment the exception leaves this method.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id, one after another, and returns a
   * binding only when all of them are found. findViewById returns a generic type that is cast to
   * each local's declared class, so a view of the wrong class under an id throws
   * ClassCastException at that assignment instead of reaching the NullPointerException at the end.
   * rootView itself must be a LinearLayout; otherwise the cast in the final constructor call
   * throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block turns a failed lookup into a jump past the return. The code after the
    // block runs only when some break has fired, and id then holds the id of the first view that
    // was not found.
    missingId: {
      // For example, if R.id.e_ and R.id.ea resolve but R.id.eb does not, id is set to R.id.eb
      // just before the failed lookup, the break leaves it unchanged, and the exception names
      // R.id.eb.
      id = R.id.e_;
      ConstraintLayout constraintLayout1 = rootView.findViewById(R.id.e_);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.ea;
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.ea);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.eb;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.eb);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ec;
      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.ec);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ed;
      ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.ed);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ee;
      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.ee);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both R.id.e9 and R.id.eg were
      // absent, R.id.e9 would be named, because it is checked first here.
      id = R.id.e9;
      ConstraintLayout constraintLayout7 = rootView.findViewById(R.id.e9);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.eg;
      ConstraintLayout constraintLayout8 = rootView.findViewById(R.id.eg);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.eh;
      ConstraintLayout constraintLayout9 = rootView.findViewById(R.id.eh);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // From here the results are stored in plain View locals, so any widget class under these ids
      // is accepted and only a null result stops the bind.
      id = R.id.jq;
      View separatorView1 = rootView.findViewById(R.id.jq);
      if (separatorView1 == null) {
        break missingId;
      }

      id = R.id.jr;
      View separatorView2 = rootView.findViewById(R.id.jr);
      if (separatorView2 == null) {
        break missingId;
      }

      id = R.id.js;
      View separatorView3 = rootView.findViewById(R.id.js);
      if (separatorView3 == null) {
        break missingId;
      }

      id = R.id.jt;
      View separatorView4 = rootView.findViewById(R.id.jt);
      if (separatorView4 == null) {
        break missingId;
      }

      id = R.id.ju;
      View separatorView5 = rootView.findViewById(R.id.ju);
      if (separatorView5 == null) {
        break missingId;
      }

      id = R.id.jv;
      View separatorView6 = rootView.findViewById(R.id.jv);
      if (separatorView6 == null) {
        break missingId;
      }

      id = R.id.jw;
      View separatorView7 = rootView.findViewById(R.id.jw);
      if (separatorView7 == null) {
        break missingId;
      }

      id = R.id.jx;
      View separatorView8 = rootView.findViewById(R.id.jx);
      if (separatorView8 == null) {
        break missingId;
      }

      id = R.id.jy;
      View separatorView9 = rootView.findViewById(R.id.jy);
      if (separatorView9 == null) {
        break missingId;
      }

      id = R.id.jz;
      View separatorView10 = rootView.findViewById(R.id.jz);
      if (separatorView10 == null) {
        break missingId;
      }

      id = R.id.k0;
      View separatorView11 = rootView.findViewById(R.id.k0);
      if (separatorView11 == null) {
        break missingId;
      }

      id = R.id.k1;
      View separatorView12 = rootView.findViewById(R.id.k1);
      if (separatorView12 == null) {
        break missingId;
      }

      id = R.id.k2;
      View separatorView13 = rootView.findViewById(R.id.k2);
      if (separatorView13 == null) {
        break missingId;
      }

      id = R.id.k3;
      View separatorView14 = rootView.findViewById(R.id.k3);
      if (separatorView14 == null) {
        break missingId;
      }

      id = R.id.k4;
      View separatorView15 = rootView.findViewById(R.id.k4);
      if (separatorView15 == null) {
        break missingId;
      }

      id = R.id.k5;
      View separatorView16 = rootView.findViewById(R.id.k5);
      if (separatorView16 == null) {
        break missingId;
      }

      id = R.id.k6;
      View separatorView17 = rootView.findViewById(R.id.k6);
      if (separatorView17 == null) {
        break missingId;
      }

      id = R.id.k7;
      View separatorView18 = rootView.findViewById(R.id.k7);
      if (separatorView18 == null) {
        break missingId;
      }

      id = R.id.k8;
      View separatorView19 = rootView.findViewById(R.id.k8);
      if (separatorView19 == null) {
        break missingId;
      }

      id = R.id.k9;
      View separatorView20 = rootView.findViewById(R.id.k9);
      if (separatorView20 == null) {
        break missingId;
      }

      id = R.id.k_;
      View separatorView21 = rootView.findViewById(R.id.k_);
      if (separatorView21 == null) {
        break missingId;
      }

      id = R.id.ka;
      View separatorView22 = rootView.findViewById(R.id.ka);
      if (separatorView22 == null) {
        break missingId;
      }

      // rowLayout lookups begin here. Each result must be a LinearLayout, which includes
      // subclasses of LinearLayout.
      id = R.id.kf;
      LinearLayout rowLayout1 = rootView.findViewById(R.id.kf);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.kl;
      LinearLayout rowLayout2 = rootView.findViewById(R.id.kl);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.km;
      LinearLayout rowLayout3 = rootView.findViewById(R.id.km);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.kn;
      LinearLayout rowLayout4 = rootView.findViewById(R.id.kn);
      if (rowLayout4 == null) {
        break missingId;
      }

      id = R.id.kp;
      LinearLayout rowLayout5 = rootView.findViewById(R.id.kp);
      if (rowLayout5 == null) {
        break missingId;
      }

      id = R.id.kq;
      LinearLayout rowLayout6 = rootView.findViewById(R.id.kq);
      if (rowLayout6 == null) {
        break missingId;
      }

      id = R.id.kr;
      LinearLayout rowLayout7 = rootView.findViewById(R.id.kr);
      if (rowLayout7 == null) {
        break missingId;
      }

      id = R.id.ks;
      LinearLayout rowLayout8 = rootView.findViewById(R.id.ks);
      if (rowLayout8 == null) {
        break missingId;
      }

      id = R.id.kt;
      LinearLayout rowLayout9 = rootView.findViewById(R.id.kt);
      if (rowLayout9 == null) {
        break missingId;
      }

      id = R.id.ku;
      LinearLayout rowLayout10 = rootView.findViewById(R.id.ku);
      if (rowLayout10 == null) {
        break missingId;
      }

      id = R.id.kv;
      LinearLayout rowLayout11 = rootView.findViewById(R.id.kv);
      if (rowLayout11 == null) {
        break missingId;
      }

      id = R.id.kw;
      LinearLayout rowLayout12 = rootView.findViewById(R.id.kw);
      if (rowLayout12 == null) {
        break missingId;
      }

      id = R.id.kx;
      LinearLayout rowLayout13 = rootView.findViewById(R.id.kx);
      if (rowLayout13 == null) {
        break missingId;
      }

      id = R.id.ky;
      LinearLayout rowLayout14 = rootView.findViewById(R.id.ky);
      if (rowLayout14 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout rowLayout15 = rootView.findViewById(R.id.l2);
      if (rowLayout15 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout rowLayout16 = rootView.findViewById(R.id.l3);
      if (rowLayout16 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout rowLayout17 = rootView.findViewById(R.id.l4);
      if (rowLayout17 == null) {
        break missingId;
      }

      id = R.id.l8;
      LinearLayout rowLayout18 = rootView.findViewById(R.id.l8);
      if (rowLayout18 == null) {
        break missingId;
      }

      id = R.id.lb;
      LinearLayout rowLayout19 = rootView.findViewById(R.id.lb);
      if (rowLayout19 == null) {
        break missingId;
      }

      id = R.id.lc;
      LinearLayout rowLayout20 = rootView.findViewById(R.id.lc);
      if (rowLayout20 == null) {
        break missingId;
      }

      id = R.id.ld;
      LinearLayout rowLayout21 = rootView.findViewById(R.id.ld);
      if (rowLayout21 == null) {
        break missingId;
      }

      // These five lookups require BaseCls0723TextView. A different class under R.id.le to R.id.li
      // fails with ClassCastException instead of reaching the break.
      id = R.id.le;
      BaseCls0723TextView textView1 = rootView.findViewById(R.id.le);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.lf;
      BaseCls0723TextView textView2 = rootView.findViewById(R.id.lf);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.lg;
      BaseCls0723TextView textView3 = rootView.findViewById(R.id.lg);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.lh;
      BaseCls0723TextView textView4 = rootView.findViewById(R.id.lh);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.li;
      BaseCls0723TextView textView5 = rootView.findViewById(R.id.li);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout rowLayout22 = rootView.findViewById(R.id.ll);
      if (rowLayout22 == null) {
        break missingId;
      }

      // R.id.ke is fetched here, after R.id.ll, and fills rowLayout23. Reordering these blocks
      // changes which id is reported when more than one view is missing.
      id = R.id.ke;
      LinearLayout rowLayout23 = rootView.findViewById(R.id.ke);
      if (rowLayout23 == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout rowLayout24 = rootView.findViewById(R.id.ln);
      if (rowLayout24 == null) {
        break missingId;
      }

      id = R.id.lo;
      LinearLayout rowLayout25 = rootView.findViewById(R.id.lo);
      if (rowLayout25 == null) {
        break missingId;
      }

      // relativeLayout1 and relativeLayout2 are fetched together. relativeLayout3 and
      // relativeLayout4 follow later, at R.id.z6 and R.id.a44, with text view lookups in between.
      id = R.id.ql;
      BaseCls0723RelativeLayout relativeLayout1 = rootView.findViewById(R.id.ql);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.qn;
      BaseCls0723RelativeLayout relativeLayout2 = rootView.findViewById(R.id.qn);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.uw;
      ImageButton imageButton = rootView.findViewById(R.id.uw);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.x2;
      BaseCls0723TextView textView6 = rootView.findViewById(R.id.x2);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.x5;
      BaseCls0723TextView textView7 = rootView.findViewById(R.id.x5);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.z6;
      BaseCls0723RelativeLayout relativeLayout3 = rootView.findViewById(R.id.z6);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.a42;
      BaseCls0723TextView textView8 = rootView.findViewById(R.id.a42);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.a44;
      BaseCls0723RelativeLayout relativeLayout4 = rootView.findViewById(R.id.a44);
      if (relativeLayout4 == null) {
        break missingId;
      }

      // The fourteen SwitchCompat lookups run from here. R.id.a47 is checked between R.id.a4n and
      // R.id.a4o, and it fills switch11.
      id = R.id.a48;
      SwitchCompat switch1 = rootView.findViewById(R.id.a48);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.a4f;
      SwitchCompat switch2 = rootView.findViewById(R.id.a4f);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.a4g;
      SwitchCompat switch3 = rootView.findViewById(R.id.a4g);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.a4h;
      SwitchCompat switch4 = rootView.findViewById(R.id.a4h);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.a4i;
      SwitchCompat switch5 = rootView.findViewById(R.id.a4i);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.a4j;
      SwitchCompat switch6 = rootView.findViewById(R.id.a4j);
      if (switch6 == null) {
        break missingId;
      }

      id = R.id.a4k;
      SwitchCompat switch7 = rootView.findViewById(R.id.a4k);
      if (switch7 == null) {
        break missingId;
      }

      id = R.id.a4l;
      SwitchCompat switch8 = rootView.findViewById(R.id.a4l);
      if (switch8 == null) {
        break missingId;
      }

      id = R.id.a4m;
      SwitchCompat switch9 = rootView.findViewById(R.id.a4m);
      if (switch9 == null) {
        break missingId;
      }

      id = R.id.a4n;
      SwitchCompat switch10 = rootView.findViewById(R.id.a4n);
      if (switch10 == null) {
        break missingId;
      }

      id = R.id.a47;
      SwitchCompat switch11 = rootView.findViewById(R.id.a47);
      if (switch11 == null) {
        break missingId;
      }

      id = R.id.a4o;
      SwitchCompat switch12 = rootView.findViewById(R.id.a4o);
      if (switch12 == null) {
        break missingId;
      }

      id = R.id.a4p;
      SwitchCompat switch13 = rootView.findViewById(R.id.a4p);
      if (switch13 == null) {
        break missingId;
      }

      id = R.id.a4q;
      SwitchCompat switch14 = rootView.findViewById(R.id.a4q);
      if (switch14 == null) {
        break missingId;
      }

      // The remaining eleven lookups fill textView9 to textView19 in order.
      id = R.id.a5q;
      BaseCls0723TextView textView9 = rootView.findViewById(R.id.a5q);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.a7_;
      BaseCls0723TextView textView10 = rootView.findViewById(R.id.a7_);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.a7l;
      BaseCls0723TextView textView11 = rootView.findViewById(R.id.a7l);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.a7t;
      BaseCls0723TextView textView12 = rootView.findViewById(R.id.a7t);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.a7u;
      BaseCls0723TextView textView13 = rootView.findViewById(R.id.a7u);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.a7z;
      BaseCls0723TextView textView14 = rootView.findViewById(R.id.a7z);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.a80;
      BaseCls0723TextView textView15 = rootView.findViewById(R.id.a80);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.a86;
      BaseCls0723TextView textView16 = rootView.findViewById(R.id.a86);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.a87;
      BaseCls0723TextView textView17 = rootView.findViewById(R.id.a87);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.a91;
      BaseCls0723TextView textView18 = rootView.findViewById(R.id.a91);
      if (textView18 == null) {
        break missingId;
      }

      // This is the last required view. Once it passes, every local is non-null and the
      // constructor below cannot receive a null reference.
      id = R.id.a93;
      BaseCls0723TextView textView19 = rootView.findViewById(R.id.a93);
      if (textView19 == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's class. The locals are passed in
      // exactly the constructor's parameter order, which must stay aligned with the field
      // declarations.
      return new SettingsBinding((LinearLayout) rootView, constraintLayout1, constraintLayout2,
          constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6,
          constraintLayout7, constraintLayout8, constraintLayout9, separatorView1, separatorView2,
          separatorView3, separatorView4, separatorView5, separatorView6, separatorView7,
          separatorView8, separatorView9, separatorView10, separatorView11, separatorView12,
          separatorView13, separatorView14, separatorView15, separatorView16, separatorView17,
          separatorView18, separatorView19, separatorView20, separatorView21, separatorView22,
          rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7,
          rowLayout8, rowLayout9, rowLayout10, rowLayout11, rowLayout12, rowLayout13, rowLayout14,
          rowLayout15, rowLayout16, rowLayout17, rowLayout18, rowLayout19, rowLayout20, rowLayout21,
          textView1, textView2, textView3, textView4, textView5, rowLayout22, rowLayout23,
          rowLayout24, rowLayout25, relativeLayout1, relativeLayout2, imageButton, textView6,
          textView7, relativeLayout3, textView8, relativeLayout4, switch1, switch2, switch3,
          switch4, switch5, switch6, switch7, switch8, switch9, switch10, switch11, switch12,
          switch13, switch14, textView9, textView10, textView11, textView12, textView13, textView14,
          textView15, textView16, textView17, textView18, textView19);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name, so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. concat appends the
    // resource name to the fixed prefix of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
