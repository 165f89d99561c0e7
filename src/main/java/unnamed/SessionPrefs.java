/*
 * Stores per-buddy settings and sign-on credentials in the private "aim_session" SharedPreferences
 * file. Buddy settings are read under a key scoped to the current account profile, with a fallback
 * to the older unscoped key. Credentials live under keys prefixed by a slot name, and the screen
 * name and password pass through CredentialCipher. saveAccount writes a slot that loadAccount
 * later reads back, and the host is normalized on both paths.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class SessionPrefs {
  public final SharedPreferences prefs;
  public final CredentialCipher cipher;

  public SessionPrefs(Context context) {
    context.getClass();
    this.prefs = context.getSharedPreferences("aim_session", Context.MODE_PRIVATE);
    // The same cipher instance encrypts in saveAccount and decrypts in loadAccount.
    this.cipher = new CredentialCipher(0);
  }

  // Key scoped to the current account profile, e.g. "<name>_<profile>_<buddy>".
  public final String profileKey(String name, String buddy) {
    SharedPreferences sharedPreferences = this.prefs;
    String fallback = "default";
    // A missing or blank profile becomes "default". For example, "buddy_muted" with profile "" and
    // buddy "bob" gives "buddy_muted_default_bob".
    String profile = sharedPreferences.getString("current_account_profile", "default");
    if (profile == null) {
      profile = "";
    }
    return BuilderUtil.concat(name, "_", !StringUtils.isBlank(profile) ? profile : fallback, "_", buddy);
  }

  // Reads the profile-scoped value, falling back to the older unscoped key.
  public final String getString(String name, String buddy, String defaultValue) {
    String key = profileKey(name, buddy);
    SharedPreferences sharedPreferences = this.prefs;
    // Once the scoped key exists it hides the unscoped one. A null result from either branch ends
    // as an empty string, not the default.
    if (sharedPreferences.contains(key)) {
      String scoped = sharedPreferences.getString(key, defaultValue);
      if (scoped != null) {
        return scoped;
      }
    } else {
      String unscoped = sharedPreferences.getString(name + '_' + buddy, defaultValue);
      if (unscoped != null) {
        return unscoped;
      }
    }
    return "";
  }

  public final BuddyProfile getBuddyProfile(String screenName) {
    screenName.getClass();
    // The normalized name forms the buddy part of every key read below. profileKey itself does not
    // normalize its buddy argument.
    String buddy = normalizeScreenName(screenName);
    String alias = getString("buddy_alias", buddy, "");
    boolean muted = getBoolean("buddy_muted", buddy, false);
    String sound = getString("buddy_sound", buddy, "default");
    boolean blocked = getBoolean("buddy_blocked", buddy, false);
    String group = getString("buddy_group", buddy, "");
    boolean direct = getBoolean("buddy_direct", buddy, false);
    boolean rtim = getBoolean("buddy_rtim", buddy, false);
    String note = getString("buddy_note", buddy, "");
    boolean preview = getBoolean("buddy_preview", buddy, true);
    String priority = getString("buddy_priority", buddy, "default");
    String theme = getString("buddy_theme", buddy, "default");
    String fontScaleKey = profileKey("buddy_font_scale", buddy);
    SharedPreferences sharedPreferences = this.prefs;
    // The scoped-then-unscoped lookup is repeated here for a float, and the result is clamped to
    // 0.85 to 1.35. For example, a stored 2.0 yields 1.35.
    float fontScale = MathUtils.coerceIn(sharedPreferences.contains(fontScaleKey) ? sharedPreferences.getFloat(fontScaleKey, 1.0f) : sharedPreferences.getFloat("buddy_font_scale_".concat(buddy), 1.0f), 0.85f, 1.35f);
    return new BuddyProfile(alias, muted, sound, blocked, group, direct, rtim, note, preview, priority, theme, fontScale);
  }

  // Reads the profile-scoped value, falling back to the older unscoped key.
  public final boolean getBoolean(String name, String buddy, boolean defaultValue) {
    String key = profileKey(name, buddy);
    SharedPreferences sharedPreferences = this.prefs;
    // A scoped key takes precedence. Otherwise the old "name_buddy" key is read, and the default
    // is used when neither exists.
    if (sharedPreferences.contains(key)) {
      return sharedPreferences.getBoolean(key, defaultValue);
    }
    return sharedPreferences.getBoolean(name + '_' + buddy, defaultValue);
  }

  // Returns null when the account is disabled or incomplete; unreadable data is cleared.
  public final AccountCredentials loadAccount(String slot) {
    CredentialCipher credentialCipher = this.cipher;
    String host = "retro-chat.com";
    SharedPreferences sharedPreferences = this.prefs;
    // A disabled or absent slot returns null before any other key is read.
    boolean enabled = sharedPreferences.getBoolean(slot.concat("_enabled"), false);
    try {
      if (enabled) {
        String storedName = sharedPreferences.getString(slot.concat("_screen_name"), null);
        if (storedName != null) {
          String storedPassword = sharedPreferences.getString(slot.concat("_password"), null);
          if (storedPassword != null) {
            // A missing or blank stored host falls back to the default host.
            String storedHost = sharedPreferences.getString(slot.concat("_host"), "retro-chat.com");
            if (storedHost != null && !StringUtils.isBlank(storedHost)) {
              host = storedHost;
            }
            String normalized = normalizeHost(host);
            // The host is rewritten synchronously only when normalization changed it. This runs
            // before decryption, so it still happens if decrypt later throws and the slot is
            // cleared.
            if (!normalized.equals(host)) {
              sharedPreferences.edit().putString(slot.concat("_host"), normalized).commit();
            }
            // The port defaults to 5190 when no port is stored.
            return new AccountCredentials(credentialCipher.decrypt(storedName), credentialCipher.decrypt(storedPassword), new ServerAddress(normalized, sharedPreferences.getInt(slot.concat("_oscar_port"), 5190)));
          }
        }
      }
      return null;
    } catch (Exception e) {
      clearAccount(slot);
      return null;
    }
  }

  public final void saveAccount(String slot, String screenName, String password, ServerAddress server, boolean commit) {
    // Saving always marks the slot enabled, which is what loadAccount checks first.
    SharedPreferences.Editor editor = this.prefs.edit().putBoolean(slot.concat("_enabled"), true);
    String screenNameKey = slot.concat("_screen_name");
    CredentialCipher credentialCipher = this.cipher;
    SharedPreferences.Editor editor2 = editor.putString(screenNameKey, credentialCipher.encrypt(screenName)).putString(slot.concat("_password"), credentialCipher.encrypt(password))
        .putString(slot.concat("_host"), normalizeHost(server.host)).putInt(slot.concat("_oscar_port"), server.port);
    // commit writes synchronously and its result is discarded; apply queues the write and returns
    // at once.
    if (commit) {
      editor2.commit();
      return;
    }
    editor2.apply();
  }

  // Trims the host, defaults blanks and maps the legacy dynamic-DNS name to the main host.
  public static String normalizeHost(String host) {
    String trimmed = StringUtils.trim(host).toString();
    if (StringUtils.isBlank(trimmed)) {
      trimmed = "retro-chat.com";
    }
    // The legacy name is matched case-insensitively. Any other non-blank host is returned trimmed.
    return trimmed.equalsIgnoreCase(CollectionUtils.joinToString(ArrayUtil.listOf(new String[]{"retro-chat", "ddns", "net"}), ".", null, null, null, 62)) ? "retro-chat.com" : trimmed;
  }

  public final boolean isAutoReconnect() {
    return this.prefs.getBoolean("auto_reconnect", false);
  }

  /**
   * Unlike profileKey, this normalizes the buddy before building the key.
   */
  public final String normalizedProfileKey(String name, String buddy) {
    SharedPreferences sharedPreferences = this.prefs;
    String fallback = "default";
    String profile = sharedPreferences.getString("current_account_profile", "default");
    if (profile == null) {
      profile = "";
    }
    return BuilderUtil.concat(name, "_", !StringUtils.isBlank(profile) ? profile : fallback, "_", normalizeScreenName(buddy));
  }

  public static String normalizeScreenName(String screenName) {
    return BuilderUtil.lowercaseReplace(screenName, Locale.ROOT, " ", "", false);
  }

  public final void clearAccount(String slot) {
    // Removes every key saveAccount writes, plus a "_toc_port" key. The removal is applied
    // asynchronously.
    this.prefs.edit().remove(slot.concat("_enabled")).remove(slot.concat("_screen_name")).remove(slot.concat("_password"))
        .remove(slot.concat("_host")).remove(slot.concat("_toc_port")).remove(slot.concat("_oscar_port")).apply();
  }

  // The service signs on with the account stored under "active".
  public final String loadScreenName(String slot) {
    // Returns the decrypted screen name, or null when the slot is disabled, incomplete or
    // unreadable.
    AccountCredentials account = loadAccount(slot);
    return account != null ? account.screenName : null;
  }

  public final boolean isAnyActive() {
    // A decrypt failure here also clears the "active" slot as a side effect.
    return loadAccount("active") != null;
  }
}
