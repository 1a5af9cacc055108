/*
 * Binds the views of the activity_otp_login layout into typed, final fields so callers reach them
 * without their own lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up 34 child IDs one after another and builds an instance only if every one is
 * found. The first ID with no view ends the lookups, and bind then throws a NullPointerException
 * naming that ID. An instance never holds a null view reference, and its references never change
 * after construction.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.R;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is private. Each
 * public field refers to a view inside the tree returned by getRoot, so the binding is valid only
 * as long as that tree is in use.
 */
public final class ActivityOtpLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is set once by the constructor from a successful lookup in bind.
   * Callers can read these fields without null checks.
   */
  @NonNull
  public final TextView and;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnSignupContinue;

  @NonNull
  public final Button btnVerifyOTP2;

  @NonNull
  public final MaterialButton eContinueBtn;

  @NonNull
  public final PinView eOtp;

  @NonNull
  public final LinearLayout eOtpContainer;

  @NonNull
  public final TextInputLayout ePhoneNumber;

  @NonNull
  public final LinearLayout ePhoneNumberContainer;

  @NonNull
  public final TextView eResendOtpBtn;

  @NonNull
  public final MaterialButton eVerifyBtn;

  @NonNull
  public final TextInputEditText edtEmailReg;

  @NonNull
  public final TextInputEditText edtFullName;

  @NonNull
  public final MaterialButton emailLogin;

  @NonNull
  public final LinearLayout inAppLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final TextView orText;

  @NonNull
  public final PinView otpField;

  @NonNull
  public final TextView otptitle;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final TextInputLayout phoneNumberField;

  @NonNull
  public final LinearLayout phoneOtpContainer;

  @NonNull
  public final LinearLayout signUpContainer;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView subHeader7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPersonalDetHead;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTnc;

  /**
   * The only caller is bind, which passes views it has already checked for null. The constructor
   * stores the references it is given and does no lookups of its own.
   */
  private ActivityOtpLoginBinding(@NonNull ScrollView rootView, @NonNull TextView and,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView btnResend,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton btnSignupContinue,
      @NonNull Button btnVerifyOTP2, @NonNull MaterialButton eContinueBtn, @NonNull PinView eOtp,
      @NonNull LinearLayout eOtpContainer, @NonNull TextInputLayout ePhoneNumber,
      @NonNull LinearLayout ePhoneNumberContainer, @NonNull TextView eResendOtpBtn,
      @NonNull MaterialButton eVerifyBtn, @NonNull TextInputEditText edtEmailReg,
      @NonNull TextInputEditText edtFullName, @NonNull MaterialButton emailLogin,
      @NonNull LinearLayout inAppLayout, @NonNull LinearLayout linearLayout9,
      @NonNull TextView logIn, @NonNull TextView orText, @NonNull PinView otpField,
      @NonNull TextView otptitle, @NonNull ConstraintLayout phoneNumberContainer,
      @NonNull TextInputLayout phoneNumberField, @NonNull LinearLayout phoneOtpContainer,
      @NonNull LinearLayout signUpContainer, @NonNull TextView subHeader,
      @NonNull TextView subHeader7, @NonNull TextView textView6, @NonNull TextView timer,
      @NonNull TextView tvHeader, @NonNull TextView tvPersonalDetHead,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.and = and;
    this.appCompatImageView = appCompatImageView;
    this.btnResend = btnResend;
    this.btnSend = btnSend;
    this.btnSignupContinue = btnSignupContinue;
    this.btnVerifyOTP2 = btnVerifyOTP2;
    this.eContinueBtn = eContinueBtn;
    this.eOtp = eOtp;
    this.eOtpContainer = eOtpContainer;
    this.ePhoneNumber = ePhoneNumber;
    this.ePhoneNumberContainer = ePhoneNumberContainer;
    this.eResendOtpBtn = eResendOtpBtn;
    this.eVerifyBtn = eVerifyBtn;
    this.edtEmailReg = edtEmailReg;
    this.edtFullName = edtFullName;
    this.emailLogin = emailLogin;
    this.inAppLayout = inAppLayout;
    this.linearLayout9 = linearLayout9;
    this.logIn = logIn;
    this.orText = orText;
    this.otpField = otpField;
    this.otptitle = otptitle;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberField = phoneNumberField;
    this.phoneOtpContainer = phoneOtpContainer;
    this.signUpContainer = signUpContainer;
    this.subHeader = subHeader;
    this.subHeader7 = subHeader7;
    this.textView6 = textView6;
    this.timer = timer;
    this.tvHeader = tvHeader;
    this.tvPersonalDetHead = tvPersonalDetHead;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTnc = tvTnc;
  }

  /**
   * Returns the same ScrollView that bind received. This is the view to pass to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout attributes on the root that depend on a
   * parent are therefore not applied until the root is added somewhere.
   */
  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root. The root is added to the
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is passed in every case, even when attachToParent is true. This makes
    // inflate return the layout's own root rather than the parent, and bind needs that root to
    // find the children and to cast it to ScrollView.
    View root = inflater.inflate(R.layout.activity_otp_login, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a root added to the parent stays in the parent even if
    // bind then throws.
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_otp_login tree. Passing any other view ends at the
   * throw below, or at the ScrollView cast if every ID happens to be present.
   */
  @NonNull
  public static ActivityOtpLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that it keeps the last ID tried after a break.
    // The throw below uses that value to name the missing view.
    int id;
    // A break out of this block skips the constructor call and continues at the code after the
    // block. Finding every view returns from inside the block instead.
    missingId: {
      // Each step sets id before its lookup. If several views are absent, only the first in this
      // order is reported. For example, with both btn_send and timer missing, the error names
      // btn_send, and the timer lookup never runs.
      id = R.id.and;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when none has the ID. The result is cast to the declared type on assignment.
      // A view with the right ID but an incompatible class throws ClassCastException here rather
      // than breaking to missingId.
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_signup_continue;
      MaterialButton btnSignupContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupContinue == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP2;
      Button btnVerifyOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP2 == null) {
        break missingId;
      }

      id = R.id.eContinueBtn;
      MaterialButton eContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (eContinueBtn == null) {
        break missingId;
      }

      id = R.id.eOtp;
      PinView eOtp = ViewBindings.findChildViewById(rootView, id);
      if (eOtp == null) {
        break missingId;
      }

      id = R.id.eOtpContainer;
      LinearLayout eOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (eOtpContainer == null) {
        break missingId;
      }

      id = R.id.ePhoneNumber;
      TextInputLayout ePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ePhoneNumber == null) {
        break missingId;
      }

      id = R.id.ePhoneNumberContainer;
      LinearLayout ePhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (ePhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.eResendOtpBtn;
      TextView eResendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (eResendOtpBtn == null) {
        break missingId;
      }

      id = R.id.eVerifyBtn;
      MaterialButton eVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (eVerifyBtn == null) {
        break missingId;
      }

      id = R.id.edt_email_reg;
      TextInputEditText edtEmailReg = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailReg == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      TextInputEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.emailLogin;
      MaterialButton emailLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.inAppLayout;
      LinearLayout inAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.log_in;
      TextView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.otpField;
      PinView otpField = ViewBindings.findChildViewById(rootView, id);
      if (otpField == null) {
        break missingId;
      }

      id = R.id.otptitle;
      TextView otptitle = ViewBindings.findChildViewById(rootView, id);
      if (otptitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      TextInputLayout phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.phoneOtpContainer;
      LinearLayout phoneOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneOtpContainer == null) {
        break missingId;
      }

      id = R.id.signUpContainer;
      LinearLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.subHeader7;
      TextView subHeader7 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader7 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_personal_det_head;
      TextView tvPersonalDetHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetHead == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // This is reached only after all 34 lookups succeeded. The ScrollView cast is the last check
      // that can fail, so a root of the wrong type is found only after every child has been
      // located.
      return new ActivityOtpLoginBinding((ScrollView) rootView, and, appCompatImageView, btnResend,
          btnSend, btnSignupContinue, btnVerifyOTP2, eContinueBtn, eOtp, eOtpContainer,
          ePhoneNumber, ePhoneNumberContainer, eResendOtpBtn, eVerifyBtn, edtEmailReg, edtFullName,
          emailLogin, inAppLayout, linearLayout9, logIn, orText, otpField, otptitle,
          phoneNumberContainer, phoneNumberField, phoneOtpContainer, signUpContainer, subHeader,
          subHeader7, textView6, timer, tvHeader, tvPersonalDetHead, tvPrivacyPolicy, tvTnc);
    }
    // This line is reached only through a break out of missingId. getResourceName gives the full
    // "package:type/entry" form, for example "com.telretix.app:id/timer" when the timer view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception. Callers of bind and
    // inflate are not forced to handle a layout that is missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
