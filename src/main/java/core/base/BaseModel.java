/*
 * Abstract layer over AbstractModel that adds no members, so subclasses inherit AbstractModel's
 * behaviour unchanged.
 */
package core.base;

public abstract class BaseModel extends AbstractModel {
}
