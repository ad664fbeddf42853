package com.ralbero.calc.ti36.premium;

/**
 * The upgrade screen as the About page opens it (request 6032): the same premium information and
 * upgrade as {@link PremiumActivity}.
 */
public class HelpActivity extends PremiumActivity {
}
