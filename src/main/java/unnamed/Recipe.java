/*
 * Plain holder of five string fields, each with one getter and one setter. Nothing is validated,
 * so any field may be null, as ingredients is for a favourite that has no Ingredients row.
 */
package unnamed;

/**
 * One recipe of hindi_recipes.json or of the Favourite table; category holds its type_id.
 */
public class Recipe {
    /**
     * category holds the type_id as a string, such as "2". directions is filled from the disc
     * column in FavouriteActivityHindi.
     */
    private String name, category, directions, ingredients, image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
