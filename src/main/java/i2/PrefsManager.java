package i2;

/**
 * The same store as helper.Preferences under the name the splash and application use.
 */
public class PrefsManager extends helper.Preferences {
}
