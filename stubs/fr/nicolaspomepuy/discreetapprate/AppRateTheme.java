package fr.nicolaspomepuy.discreetapprate;

/**
 * Small working replacement for discreetapprate's AppRateTheme: the colours of the rate prompt.
 */
public enum AppRateTheme {
    DARK, LIGHT
}
