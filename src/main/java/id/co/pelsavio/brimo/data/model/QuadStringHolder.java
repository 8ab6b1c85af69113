/*
 * Plain mutable holder for four strings, with a getter and setter for each and no Gson
 * annotations. It has no constructor, so every slot stays null until its setter runs.
 */
package id.co.pelsavio.brimo.data.model;

public class QuadStringHolder {
    private String first;
    private String second;
    private String third;
    private String fourth;

    public String getFourth() {
        return fourth;
    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
