package id.co.pelsavio.brimo.data.form;

/**
 * A row of tbl_pfm_category: id, name, group ("pay", "trx" or "income") and the name of its
 * image drawable. The pick screens and the category list read the same fields under their own
 * names (kategori and title for the name, type for the group, icon and logo for the image).
 */
public class Category {
    long id;
    String name;
    String group;
    String image;

    public Category(long id, String name, String group, String image) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public String getImage() {
        return image;
    }

    public String getKategori() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getType() {
        return group;
    }

    public String getIcon() {
        return image;
    }

    public String getLogo() {
        return image;
    }
}
