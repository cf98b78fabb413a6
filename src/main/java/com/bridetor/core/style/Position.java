package com.bridetor.core.style;

/** Where an ad goes on a tutorial page. */
public enum Position { TOP, BOTTOM }
