/*
 * Plain holder that pairs a link's icon drawable with its display name and address, all set by the
 * constructor.
 */
package com.ixnorel.android.links;

import android.graphics.drawable.Drawable;

public class LinkItem
{
    public LinkItem(Drawable linkImage, String linkName, String linkUrl)
    {
        this.linkImage = linkImage;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
    }

    public Drawable linkImage;
    public String linkName;
    public String linkUrl;
}
