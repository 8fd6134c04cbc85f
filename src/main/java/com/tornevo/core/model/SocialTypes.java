package com.tornevo.core.model;

/**
 * How a help entry is opened: by mail, by phone, or as the link held in its text. The links are
 * named by their kind, as the dashboard's social links name them (home's social icons); LINK is
 * any other kind.
 */
public enum SocialTypes {
    EMAIL, PHONE, FACEBOOK, INSTAGRAM, LINKEDIN, TELEGRAM, TWITTER, WEB, WHATSAPP, YOUTUBE, LINK
}
