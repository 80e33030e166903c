// Stand-in for the Facebook SDK's photo share content.
package com.facebook.share.model;

public final class SharePhotoContent extends ShareContent
{
}
