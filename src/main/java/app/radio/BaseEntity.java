package app.radio;

/**
 * Base of the entities that load their own fields from their row.
 */
public abstract class BaseEntity {

    protected abstract void loadFields();

    public abstract String getSearchKey();
}
