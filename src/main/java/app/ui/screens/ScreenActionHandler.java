package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ScreenActionHandler implements s6.a_2 {
    public final int mode;
    public final Object context;
    public final Object text;
    public final Object state;
    public final Object scope;

    public ScreenActionHandler(final String text, final o1.e0 state, final d7.a0_2 scope, final Context context) {
        this.mode = 3;
        this.text = text;
        this.state = state;
        this.scope = scope;
        this.context = context;
    }

    public ScreenActionHandler(Context context, o1.e0 navController, MutableState state, MutableState loadingState) {
        this.mode = 1;
        this.context = context;
        this.text = navController;
        this.state = state;
        this.scope = loadingState;
    }

    public ScreenActionHandler(String text, d7.a0_2 scope, Context context, MutableState state) {
        this.mode = 0;
        this.text = text;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    public ScreenActionHandler(d7.a0_2 scope, LazyGridState state, List context, MutableState text) {
        this.mode = 2;
        this.scope = scope;
        this.text = state;
        this.context = context;
        this.state = text;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                String text = (String) this.text;
                d7.a0_2 scope = (d7.a0_2) this.scope;
                Context context = (Context) this.context;
                MutableState state = (MutableState) this.state;
                if (!a7.o_2.t0(text)) {
                    state.setValue(Boolean.TRUE);
                    AdminActionCoroutine c = new AdminActionCoroutine(text, context, state, null, 0);
                    d7.e0.m(scope, null, c, 3);
                } else {
                    Toast.makeText(context, "Email admin tidak tersedia", 0).show();
                }
                break;
            }
            case 1: {
                Context context = (Context) this.context;
                o1.e0 navController = (o1.e0) this.text;
                MutableState state = (MutableState) this.state;
                MutableState loadingState = (MutableState) this.scope;
                Boolean falseVal = Boolean.FALSE;
                state.setValue(falseVal);
                if ((Boolean) loadingState.getValue()) {
                    Toast.makeText(context, "Login Berhasil", 0).show();
                    HomeNavigationArgs args = new HomeNavigationArgs(13);
                    navController.getClass();
                    o1.e0.l(navController, "home", r2.f_2.h0(args), 4);
                    loadingState.setValue(falseVal);
                }
                break;
            }
            case 2: {
                d7.a0_2 scope = (d7.a0_2) this.scope;
                LazyGridState state = (LazyGridState) this.text;
                List context = (List) this.context;
                MutableState text = (MutableState) this.state;
                AdminActionCoroutine c = new AdminActionCoroutine(state, context, text, null, 3);
                d7.e0.m(scope, null, c, 3);
                break;
            }
            default: {
                String text = (String) this.text;
                o1.e0 state = (o1.e0) this.state;
                d7.a0_2 scope = (d7.a0_2) this.scope;
                Context context = (Context) this.context;
                
                String q = a7.o_2.O0(text).toString();
                if (a7.v.Y(q, "search liquid") || a7.o_2.i0(q, "liquid", true)) {
                    o1.e0.l(state, "product_list?category=Liquid&liquid_type=null", null, 6);
                } else {
                    ProductLookupLambda c = new ProductLookupLambda(state, context, q, null);
                    d7.e0.m(scope, null, c, 3);
                }
                break;
            }
        }
        return h6.b0.a;
    }
}
