package com.tornevo.core.model;

/** How a help entry is opened: by mail, by phone, or as the link held in its text. */
public enum SocialTypes {
    EMAIL, PHONE, LINK
}
