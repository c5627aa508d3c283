/*
 * Handles submit clicks for the admin gate prompts as a Kotlin Function0, so Compose can call it
 * as a no-argument lambda. The kind field picks the branch. Each branch reads and writes the
 * MutableState objects passed in, and on success saves the granted role through AppPreferences.
 * Kind 0 and the default branch check a trimmed password against the two BuildConfig passwords.
 * Kind 1 runs a two-step flow in which the same states hold a step number and two strings instead.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.invoice.style.AppPreferences;
import com.example.vapestore.BuildConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Click actions for the admin password and OTP prompts, selected by {@code kind}. */
public final class PasswordSubmitAction implements Function0 {
    /**
     * Value 0 or 1 selects that case in invoke; any other value runs the default branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Holds a String except in kind 1, which reads it as a Number step and sets it to 2.
     */
    public final MutableState inputState;
    public final MutableState messageState;
    public final MutableState roleState;
    public final MutableState loadingState;

    public PasswordSubmitAction(Context context,
            MutableState inputState,
            MutableState messageState,
            MutableState roleState,
            MutableState loadingState,
            int kind) {
        this.kind = kind;
        this.context = context;
        this.inputState = inputState;
        this.messageState = messageState;
        this.roleState = roleState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String passwordValue = StringsKt.trim((String) inputState.getValue()).toString();
                // Maps the entered password to an admin role, or null if it matches none.
                String currentRole = null;
                // The check is case-sensitive (ignoreCase false) and tries the super admin
                // password first, so if both BuildConfig values were equal the role would be
                // super_admin.
                if (kotlin.text.StringsKt.equals(passwordValue, BuildConfig.SUPER_ADMIN_PASSWORD, false)) {
                    currentRole = "super_admin";
                } else if (kotlin.text.StringsKt.equals(passwordValue, BuildConfig.ADMIN_PASSWORD, false)) {
                    currentRole = "admin";
                }

                if (currentRole == null) {
                    messageState.setValue("Password salah");
                } else {
                    Context context = this.context;
                    AppPreferences.INSTANCE.saveAdminGateRole(context, currentRole);
                    // Only this branch also stores the trimmed password as the gate secret; the
                    // default branch stores the role alone.
                    AppPreferences.INSTANCE.saveAdminGateSecret(context, passwordValue);
                    roleState.setValue(currentRole);
                    loadingState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int otpStep = ((Number) inputState.getValue()).intValue();
                Context context = this.context;
                String password = (String) messageState.getValue();
                if (otpStep == 1) {
                    int length = password.length();
                    // The code is not trimmed and must have 4 to 8 characters. "12345" (length 5)
                    // moves the flow to step 2, while "123" only shows the toast and leaves the
                    // step at 1.
                    if (4 <= length && length < 9) {
                        inputState.setValue(2);
                    } else {
                        Toast.makeText(context, "OTP tidak valid", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any step other than 1 lands here. In this kind roleState carries the access
                    // password, and either BuildConfig password grants the same fixed admin role.
                    String accessPassword = StringsKt.trim((String) roleState.getValue()).toString();
                    if (StringsKt.equals(accessPassword, BuildConfig.SUPER_ADMIN_PASSWORD, false) || StringsKt.equals(accessPassword, BuildConfig.ADMIN_PASSWORD, false)) {
                        AppPreferences.INSTANCE.saveAdminGateRole(context, "admin");
                        // The stored secret is the untrimmed code from messageState, not the
                        // access password.
                        AppPreferences.INSTANCE.saveAdminGateSecret(context, (String) messageState.getValue());
                        loadingState.setValue(Boolean.FALSE);
                        Toast.makeText(context, "Admin terbuka", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Password salah", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String passwordValue = StringsKt.trim((String) inputState.getValue()).toString();
                String currentRole = null;
                if (kotlin.text.StringsKt.equals(passwordValue, BuildConfig.SUPER_ADMIN_PASSWORD, false)) {
                    currentRole = "super_admin";
                } else if (kotlin.text.StringsKt.equals(passwordValue, BuildConfig.ADMIN_PASSWORD, false)) {
                    currentRole = "admin";
                }

                // A mismatch only sets the error text and leaves roleState and loadingState
                // unchanged.
                if (currentRole == null) {
                    messageState.setValue("Password salah");
                } else {
                    AppPreferences.INSTANCE.saveAdminGateRole(context, currentRole);
                    roleState.setValue(currentRole);
                    loadingState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
