package com.tornevo.core.model;

/** The kinds of social link; getType is the key a SocialLinksModel carries. */
public enum SocialLinksType {
    EMAIL, PHONE, WHATSAPP, TELEGRAM;

    public String getType() {
        return name();
    }
}
