/*
 * An immutable record of one letter's block in the country list; the getters return the public
 * final fields unchanged, so either can be read.
 */
package unnamed;

/**
 * One letter of the country list: where it starts, its letter and how many countries it holds.
 */
public final class CountrySection {
    public final int index;
    public final String title;
    public final int weight;

    public CountrySection(int index, String title, int weight) {
        this.index = index;
        this.title = title;
        this.weight = weight;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }
}
