/*
 * Parses a product catalogue: the "product" array becomes Product entries, each with two
 * descriptions, two URL paths and a list of ProductTab sections. Both nested types are static and
 * have constructors that set every field, so code can build them without an enclosing
 * ProductResponse and without JSON. referenceNumber is read but has no getter.
 */
package id.co.pelsavio.brimo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductResponse {

    @Expose
    @SerializedName("product")
    private List<Product> product;

    @Expose
    @SerializedName("reference_number")
    private String referenceNumber;

    public List<Product> getProduct() {
        return product;
    }

    /**
     * Static nested class, so instances need no enclosing ProductResponse; Gson fills the same
     * fields that the constructor sets.
     */
    public static class Product {

        @Expose
        @SerializedName("product_id")
        private String productId;

        @Expose
        @SerializedName("name")
        private String name;

        /**
         * productType is filled from JSON but has no getter here.
         */
        @Expose
        @SerializedName("product_type")
        private String productType;

        @Expose
        @SerializedName("short_description")
        private String shortDescription;

        @Expose
        @SerializedName("full_description")
        private String fullDescription;

        @Expose
        @SerializedName("card_url_path")
        private String cardUrlPath;

        @Expose
        @SerializedName("product_url_path")
        private String productUrlPath;

        /**
         * Null when "tab" is absent; otherwise it holds one ProductTab per section, in the order
         * the JSON array gives them.
         */
        @Expose
        @SerializedName("tab")
        private List<ProductTab> tab;

        /**
         * Arguments follow the order in which the fields are declared, and each is stored without
         * checks, so a null passes straight through to its getter.
         */
        public Product(String productId, String name, String productType, String shortDescription, String fullDescription, String cardUrlPath, String productUrlPath, List<ProductTab> tab) {
            this.productId = productId;
            this.name = name;
            this.productType = productType;
            this.shortDescription = shortDescription;
            this.fullDescription = fullDescription;
            this.cardUrlPath = cardUrlPath;
            this.productUrlPath = productUrlPath;
            this.tab = tab;
        }

        public String getName() {
            return name;
        }
        public String getCardUrlPath() {
            return cardUrlPath;
        }

        public String getFullDescription() {
            return fullDescription;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductUrlPath() {
            return productUrlPath;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public List<ProductTab> getTab() {
            return tab;
        }
    }

    /**
     * A titled section of a product; text is set by the constructor and by Gson but has no getter,
     * unlike title and content.
     */
    public static class ProductTab {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("content")
        private String content;

        @Expose
        @SerializedName("text")
        private String text;

        public ProductTab(String title, String content, String text){
            this.title = title;
            this.content = content;
            this.text = text;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
