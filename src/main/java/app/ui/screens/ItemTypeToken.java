package app.ui.screens;

import com.google.gson.reflect.TypeToken;

/**
 * The Gson type of the stored refund states: order id to state.
 */
public final class ItemTypeToken extends TypeToken<java.util.Map<String, String>> {
}
