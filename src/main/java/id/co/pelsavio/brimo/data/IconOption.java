package id.co.pelsavio.brimo.data;

import android.graphics.drawable.Drawable;

/**
 * Describes an icon in one of three forms marked by type: 0 with a resource id, 1 from the URL
 * constructor, 2 with a Drawable; each constructor leaves the other fields at their defaults.
 */
public class IconOption {
	private int resourceId;
	private Drawable icon;
	private int type;

	public IconOption(int resourceId){
		this.type = 0;
		this.resourceId = resourceId;
	}

	public IconOption(String imageUrl){
		this.type = 1;
	}
	public IconOption(Drawable icon){
		this.type = 2;
		this.icon = icon;
	}

    public Drawable getIcon() {
        return icon;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getType() {
        return type;
    }
}
