package fr.nicolaspomepuy.discreetapprate;

/**
 * Small working replacement for discreetapprate's RetryPolicy: when the rate prompt comes back.
 * EXPONENTIAL shows it again each time the launch count has doubled.
 */
public enum RetryPolicy {
    EXPONENTIAL
}
