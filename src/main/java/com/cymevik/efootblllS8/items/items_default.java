package com.cymevik.efootblllS8.items;

/**
 * One config element; launcher_ keeps a list of this type.
 */
public class items_default {
}
