package fr.nicolaspomepuy.discreetapprate;

/**
 * Small working replacement for discreetapprate's AppRateTheme: the rate prompt is dark.
 */
public enum AppRateTheme {
    DARK
}
