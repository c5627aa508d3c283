package app.ui.screens;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass of the Gson TypeToken.
 */
public final class ItemTypeToken extends TypeToken {
}
